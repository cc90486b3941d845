// Stand-in for the paywall SDK's stored subscription record (SDK not served), with the JSON serializer its storage uses ({"environment":"SANDBOX"}).
package io.fenteno.models

import io.fenteno.ext.PLYEnvironment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class PLYSubscriptionData(val data: PLYSubscription) {

    companion object {
        fun serializer(): KSerializer<PLYSubscriptionData> = Serializer
    }

    private object Serializer : KSerializer<PLYSubscriptionData> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.fenteno.models.PLYSubscriptionData") {
            element<String>("environment")
        }

        override fun serialize(encoder: Encoder, value: PLYSubscriptionData) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.data.environment.name)
        }

        override fun deserialize(decoder: Decoder): PLYSubscriptionData = decoder.decodeStructure(descriptor) {
            var environment: PLYEnvironment? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> environment = PLYEnvironment.valueOf(decodeStringElement(descriptor, 0))
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected element index $index")
                }
            }
            PLYSubscriptionData(PLYSubscription(environment ?: throw SerializationException("Missing environment")))
        }
    }
}
