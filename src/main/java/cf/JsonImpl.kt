/*
 * Builds a Json instance. For a non-empty serializers module, it feeds the module's polymorphic
 * registrations into a PolymorphismValidator made from the configuration's array-polymorphism flag
 * and class discriminator.
 */
package cf

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * The casts to KClass<Any> and KSerializer<Any> change only generic arguments, which are erased.
 * So this suppression covers them, and they do not fail at run time on those arguments.
 */
@Suppress("UNCHECKED_CAST")
public class JsonImpl(
    configuration: JsonConfiguration,
    module: ef.SerializersModule
) : Json(configuration, module) {

    init {
        // The empty module is skipped; any other module is cast to ef.SerialModuleImpl, so a module
        // of a different type throws ClassCastException here.
        if (module != ef.EmptySerializersModule) {
            // The superclass constructor has already built the Json before this init block runs.
            // sink is used only inside this block.
            val sink =
                df.PolymorphismValidator(configuration.useArrayPolymorphism, configuration.classDiscriminator)
            module as ef.SerialModuleImpl
            module.class2ContextualFactory.forEach { (kclass, provider) ->
                if (provider is ef.ContextualProvider.Argless)
                    kclass as KClass<Any>
            }
            // Every entry of each inner map is passed to sink.polymorphic together with its outer key.
            module.polyBase2Serializers.forEach { (kclass, mapWithDefaults) ->
                mapWithDefaults.forEach { (klass, ser) ->
                    sink.polymorphic(kclass as KClass<Any>, klass as KClass<Any>, ser as KSerializer<Any>)
                }
            }
            module.polyBase2DefaultSerializerProvider.forEach { (kclass, func) ->
                kclass as KClass<Any>
                func as (Any) -> SerializationStrategy<Any>?
            }
            module.polyBase2DefaultDeserializerProvider.forEach { (kclass, func) ->
                kclass as KClass<Any>
                func as (String?) -> DeserializationStrategy<out Any>?
            }
        }
    }
}
