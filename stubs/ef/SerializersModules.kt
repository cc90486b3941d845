// Stand-in for kotlinx.serialization's SerializersModule internals as the shrunk build's copies name them (the served module classes are sealed or internal).
package ef

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/** SerializersModule. */
abstract class f_2

/** A contextual serializer registered without type arguments (ContextualProvider.Argless). */
class a_2(@JvmField val serializer: KSerializer<*>)

/**
 * SerialModuleImpl: a = contextual providers, b = polymorphic subclass serializers by base class,
 * c = default serializer providers, e = default deserializer providers (by base class).
 */
class d_2(
    @JvmField val a: Map<KClass<*>, Any>,
    @JvmField val b: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    @JvmField val c: Map<KClass<*>, Function1<*, SerializationStrategy<*>?>>,
    @JvmField val e: Map<KClass<*>, Function1<String?, DeserializationStrategy<*>?>>,
) : f_2()

/** Holds the empty module (a). */
object h_2 {
    @JvmField
    val a: f_2 = d_2(emptyMap(), emptyMap(), emptyMap(), emptyMap())
}
