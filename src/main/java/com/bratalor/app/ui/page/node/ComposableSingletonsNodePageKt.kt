/*
 * Holds one composable lambda object, built once and exposed as a static field.
 */
package com.bratalor.app.ui.page.node

import unnamed.ComposableLambda
import unnamed.ComposeLambdaHandler

object ComposableSingletonsNodePageKt {
	@JvmField
	val companion = ComposableLambda(-1625463351, ComposeLambdaHandler(17), false)
}
