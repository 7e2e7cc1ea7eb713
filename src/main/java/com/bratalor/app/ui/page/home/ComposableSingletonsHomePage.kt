package com.bratalor.app.ui.page.home

import unnamed.ComposableLambdaGroup
import unnamed.KeyedComposable
import unnamed.LambdaGroup

// Composable lambdas of the home page, each registered under a fixed key
val composableLambda1 = KeyedComposable(601455939, LambdaGroup(8), false)

val composableLambda2 = KeyedComposable(1654492706, LambdaGroup(9), false)

/**
 * This entry takes a ComposableLambdaGroup, where the other three take a plain LambdaGroup.
 */
val composableLambda3 = KeyedComposable(1527635386, ComposableLambdaGroup(12), false)

val composableLambda4 = KeyedComposable(-1156234982, LambdaGroup(10), false)
