package unnamed

/**
 * The web pages that the Mine menu opens in the in-app web view (un/SwitchTask case 4). The tree
 * holds no urls for them, so they are pages of the app's website, the one web address the menu code
 * names (https://www.app-home.example/).
 */
object WebLinks {
    const val noticeUrl = "https://www.app-home.example/notice"
    const val faqUrl = "https://www.app-home.example/faq"
    const val cooperationUrl = "https://www.app-home.example/cooperation"
}
