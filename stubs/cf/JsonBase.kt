// Stand-in for kotlinx.serialization's Json and JsonConfiguration as the shrunk build's copies name them (the served Json is sealed, so the copied JsonImpl cf.p_2 needs this base).
package cf

/** JsonConfiguration: j = useArrayPolymorphism, i = classDiscriminator. */
class i_2(@JvmField val j: Boolean = false, @JvmField val i: String = "type")

/** Json: a configuration and the serializers module it resolves classes in. */
abstract class b_2(@JvmField val configuration: i_2, @JvmField val serializersModule: ef.f_2)
