// Stand-in for the Kakao SDK's message templates (not served): the feed template with its content, links and buttons, as the share stand-ins send it.
package com.kakao.sdk.template.model

class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
)

class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null,
)

class Button(
    val title: String,
    val link: Link,
)

class ItemContent(val profileText: String? = null)

class Social(val likeCount: Int? = null)

class FeedTemplate(
    val content: Content,
    val itemContent: ItemContent? = null,
    val social: Social? = null,
    val buttons: List<Button>? = null,
    val buttonTitle: String? = null,
) {
    val objectType = "feed"
}
