package cf

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

@Suppress("UNCHECKED_CAST")
public class p_2(
    builder: i_2,
    module: ef.f_2
) : b_2(builder, module) {

    init {
        // Modules equal to ef.h_2.a are skipped; any other module is cast to ef.d_2, so a module
        // of a different type throws ClassCastException here.
        if (module != ef.h_2.a) {
            val sink =
                df.x_2(builder.j, builder.i)
            module as ef.d_2
            module.a.forEach { (kclass, provider) ->
                if (provider is ef.a_2)
                    kclass as KClass<Any>
            }
            // Every entry of each inner map is passed to sink.a together with its outer key.
            module.b.forEach { (kclass, mapWithDefaults) ->
                mapWithDefaults.forEach { (klass, ser) ->
                    sink.a(kclass as KClass<Any>, klass as KClass<Any>, ser as KSerializer<Any>)
                }
            }
            module.c.forEach { (kclass, func) ->
                kclass as KClass<Any>
                func as (Any) -> SerializationStrategy<Any>?
            }
            module.e.forEach { (kclass, func) ->
                kclass as KClass<Any>
                func as (String?) -> DeserializationStrategy<out Any>?
            }
        }
    }
}
