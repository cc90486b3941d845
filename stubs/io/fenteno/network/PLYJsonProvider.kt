// Stand-in for the paywall SDK's JSON provider (SDK not served): the one Json configuration its stored files are read and written with.
package io.fenteno.network

import kotlinx.serialization.json.Json

object PLYJsonProvider {
    val json: Json = Json { ignoreUnknownKeys = true }
}
