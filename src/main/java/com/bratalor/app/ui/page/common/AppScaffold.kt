package com.bratalor.app.ui.page.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.bratalor.app.R
import com.bratalor.app.common.GlobalProfile

/**
 * The view models default to hiltViewModel(), so omitted arguments reuse the instances scoped to
 * the enclosing owner.
 */
@Composable
fun AppScaffold(
    currentTab: Int,
    viewModel: VpnViewModel = hiltViewModel(),
    priceViewModel: PriceViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel(),
) {

    val navController = rememberNavController()

    // Both flags start false, so no dialog shows until code flips one through GlobalProfile.
    val skuStatusA = remember { mutableStateOf(false) }
    val skuStatusB = remember { mutableStateOf(false) }


    // 将弹窗状态交给 GlobalProfile，便于在其他地方控制显示
    GlobalProfile.instance.statusFlowA = skuStatusA
    GlobalProfile.instance.statusFlowB = skuStatusB

    // The spinner dialog closes on back press but not on an outside tap.
    if (skuStatusA.value) {
        Dialog(
            onDismissRequest = { skuStatusA.value = false },
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
        ) {
            CircularProgressIndicator()
        }
    }

    // Back press, confirm and cancel all just reset this flag to false.
    if(skuStatusB.value) {
        Dialog(
            onDismissRequest = { skuStatusB.value = false },
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
        ) {
            StandardDialog(
                show = true,
                onDismissRequest = { skuStatusB.value = false },
                title = stringResource(R.string.db_title_delete_account),
                content = { Text(text = stringResource(R.string.bd_desc_delete_account)) },
                confirmText = stringResource(R.string.bd_desc_delete_account),
                cancelText = stringResource(R.string.dialog_cancel),
                onConfirm = { skuStatusB.value = false },
                onCancel = { skuStatusB.value = false }
            )
        }
    }

    // Each Dialog opens in its own window, so it overlays this scaffold whatever the order.
    Scaffold { paddingValues ->
        AppNavHost(
            navController = navController,
            currentTab = currentTab,
            viewModel = viewModel,
            priceViewModel = priceViewModel,
            userViewModel = userViewModel,
            modifier = Modifier.padding(paddingValues)
        )
    }
}
