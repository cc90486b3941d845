// Stand-in for the paywall SDK's session manager (SDK not served): keeps the expired subscriptions the storage last handed it.
package io.fenteno.managers

import io.fenteno.models.PLYSubscriptionData

object PLYSessionManager {
    var expiredSubscriptions: List<PLYSubscriptionData> = emptyList()
        private set

    fun updateExpiredSubscriptionsStorage(subscriptions: List<PLYSubscriptionData>) {
        expiredSubscriptions = subscriptions.toList()
    }
}
