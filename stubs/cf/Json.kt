// Stand-in for kotlinx.serialization's Json and JsonConfiguration (the served Json is sealed, so the copied JsonImpl needs this base).
package cf

/** The Json configuration: array polymorphism and the class discriminator. */
class JsonConfiguration(@JvmField val useArrayPolymorphism: Boolean = false, @JvmField val classDiscriminator: String = "type")

/** Json: a configuration and the serializers module it resolves classes in. */
abstract class Json(@JvmField val configuration: JsonConfiguration, @JvmField val serializersModule: ef.SerializersModule)
