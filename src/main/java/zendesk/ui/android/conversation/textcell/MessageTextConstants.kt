/*
 * Holds fixed sample strings for text message cells: short position labels, a sentence with a web
 * address, an email address and a phone number, and HTML snippets with headings, inline styles,
 * ordered, bulleted and deeply nested lists, and a code block. Nothing is computed, so the values
 * never change at runtime.
 */
package zendesk.ui.android.conversation.textcell

internal object MessageTextConstants {
    /**
     * As a const val this is inlined at each use when compiled, so editing it means recompiling
     * the code that reads it.
     */
    const val MiddleMessage = "Middle Message"
    const val TopMessage = "Top Message"
    /**
     * Declared as a plain val rather than const, so readers get it through the object's getter
     * instead of an inlined copy.
     */
    val BottomMessage = "Bottom Message"
    /**
     * Holds three kinds of linkable text in one sentence, so code that detects links can be
     * checked against all of them in a single string.
     */
    val LinkMessage = "Here's a clickable URL: https://www.google.com, a clickable email asd@asd.com, and a clickable phone number +1234567890"

    /**
     * Raw strings keep every newline and leading space because nothing trims them, so this value
     * starts and ends with a newline. Both anchors have no href, and one wraps nested bold and
     * italic tags.
     */
    val HTML_TEXT = """
    <h1>This is a Heading 1</h1>
    <h2>This is a Heading 2</h2>
    <h3>This is a Heading 3</h3>
    <a><b><i>link</i></b></a>
    <a>link</a>
    <p>
        This is <strong>bold</strong> text,
        <em>italic</em> text, and
        <u>underlined</u> text.
        Here is some <s>strikethrough</s> text.
    </p>
"""

    /**
     * Holds five ordered items, enough to show numbers past the first few markers.
     */
    val HTML_NUMBERED_LIST = """
         <h3>Numbered List</h3>
         <ol>
            <li>Gather your ingredients.</li>
            <li>Spread butter on the bread.</li>
            <li>Add your choice of fillings.</li>
            <li>Top with another slice of bread.</li>
            <li>Cut the sandwich in half.</li>
           </ol>
        """

    val HTML_BULLET_POINT_LIST = """
            <h3>Bullet Point List</h3>
            <ul>
                <li>Chips</li>
                <li>Chocolate</li>
                <li>Fruit</li>
                <li>Nuts</li>
                <li>Popcorn</li>
            </ul>
        """

    /**
     * Example 1 nests bulleted lists five levels deep. Example 2 alternates bulleted and numbered
     * lists and reaches six levels, adding second items at several depths.
     */
    val HTML_NESTED_LIST = """
            <h2>Nested List</h2>
            <h3>Example 1</h3>
           <ul>
                <li>Layer 1
                    <ul>
                        <li>Layer 2
                            <ul>
                                <li>Layer 3
                                    <ul>
                                        <li>Layer 4
                                            <ul>
                                                <li>Layer 5 - Item 1</li>
                                                <li>Layer 5 - Item 2</li>
                                            </ul>
                                        </li>
                                    </ul>
                                </li>
                                <li>Layer 3 - Item 2</li>
                            </ul>
                        </li>
                        <li>Layer 2 - Item 2</li>
                    </ul>
                </li>
                <li>Layer 1 - Item 2</li>
            </ul>
            <h3>Example 2</h3>
            <ul>
                <li>Layer 1
                    <ol>
                        <li>Layer 2
                            <ul>
                                <li>Layer 3
                                    <ol>
                                        <li>Layer 4
                                            <ul>
                                                <li>Layer 5 - Item 1</li>
                                                <li>Layer 5 - Item 2
                                                    <ul>
                                                        <li>Layer 6 - Bullet Item 1</li>
                                                        <li>Layer 6 - Bullet Item 2</li>
                                                    </ul>
                                                </li>
                                            </ul>
                                        </li>
                                        <li>Layer 4 - Item 2</li>
                                    </ol>
                                </li>
                                <li>Layer 3 - Item 2</li>
                            </ul>
                        </li>
                        <li>Layer 2 - Item 2</li>
                    </ol>
                </li>
                <li>Layer 1 - Item 2</li>
            </ul>
        """

    /**
     * The snippet has no dollar sign, so it contains no string templates. Its quotes and
     * indentation inside the code tag stay exactly as written.
     */
    val HTML_CODE_BLOCK = """
    <code>
    fun greet() {
        println("Hello, Kotlin!")

        for (i in 1..3) {
            println("Loop iteration: " + i)
        }

        if (true) {
            println("Indented block inside if statement")
        }

        println("End of greet")
    }

    greet()
    </code>
"""
}
