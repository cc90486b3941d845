// Stand-in for kotlinx.serialization-json's PolymorphismValidator (the served one is internal).
package df

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** Checks that a polymorphic subclass serializer suits a Json with this configuration. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
class PolymorphismValidator(private val useArrayPolymorphism: Boolean, private val discriminator: String) {

    /**
     * The library's PolymorphismValidator also implements SerializersModuleCollector, so a whole
     * serializers module can be dumped into it; this stub keeps only the subclass check.
     */
    fun polymorphic(baseClass: KClass<*>, actualClass: KClass<*>, actualSerializer: KSerializer<*>) {
        val descriptor = actualSerializer.descriptor
        val kind = descriptor.kind
        require(kind !is PolymorphicKind && kind != SerialKind.CONTEXTUAL) {
            "Serializer for ${actualClass.simpleName} can't be registered as a subclass for polymorphic serialization because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
        }
        if (useArrayPolymorphism) return
        require(kind !is PrimitiveKind && kind != StructureKind.LIST && kind != StructureKind.MAP) {
            "Serializer for ${actualClass.simpleName} of kind $kind cannot be serialized polymorphically with class discriminator."
        }
        for (i in 0 until descriptor.elementsCount) {
            val name = descriptor.getElementName(i)
            require(name != discriminator) {
                "Polymorphic serializer for $actualClass (base ${baseClass.simpleName}) has property '$name' that conflicts with JSON class discriminator."
            }
        }
    }
}
