package app.inappmessage.ui

// The variant only tells call sites apart; every variant behaves the same.
internal fun MessageFieldLookup(
    deeplink: String?,
    campaignId: String?,
    destination: String?,
    variant: Int
): Function1<String?, String?> = { key ->
    when (key) {
        "deeplink" -> deeplink
        "campaignId" -> campaignId
        "destination" -> destination
        else -> null
    }
}
