/*
 * Supplies two dependencies: the zma_fragment_container view id from resources and the support
 * FragmentManager of a given FragmentActivity.
 */
package zendesk.messaging.android.internal.messagingscreen.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import zendesk.messaging.R

internal class MessagingNavigatorModule {

    fun provideFragmentContainerId(): Int = R.id.zma_fragment_container

    fun provideFragmentManager(activity: FragmentActivity): FragmentManager {
        return activity.supportFragmentManager
    }
}
