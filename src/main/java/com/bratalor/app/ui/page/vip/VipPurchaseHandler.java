package com.bratalor.app.ui.page.vip;

import com.bratalor.app.data.dto.PriceResp;
import com.bratalor.app.ui.page.common.PriceViewAction;
import com.bratalor.app.ui.page.common.PriceViewModel;

import com.bratalor.app.common.GlobalProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.NavRouter;

/**
 * Handles a tap on one price item. A logged-in user gets a buy action; otherwise a block holding
 * the user is sent to the login page.
 */
public final class VipPurchaseHandler implements Function1<Object, Unit> {
   public final PriceViewModel $viewModel;
   public final PriceResp.ListItem $item;
   public final NavRouter $navigator;

   public VipPurchaseHandler(PriceViewModel $viewModel, PriceResp.ListItem $item, NavRouter $navigator) {
      this.$viewModel = $viewModel;
      this.$item = $item;
      this.$navigator = $navigator;
   }

   @Override
   public final Unit invoke(Object value) {
      // Login state is read on every invocation, not fixed when the handler is built.
      if (GlobalProfile.Companion.getInstance().getLoginInfo() != null) {
         Long id = this.$item.getId();
         // A null item id becomes 0L, because BuyItem takes a primitive long.
         PriceViewAction.BuyItem buyItem = new PriceViewAction.BuyItem(id != null ? id.longValue() : 0L,
               "google", result -> Unit.INSTANCE);
         this.$viewModel.dispatch(buyItem);
      } else {
         // The tap comes on the main thread, where the navigator must be used.
         NavRouter.navigate(this.$navigator, "login");
      }
      // The argument is ignored and the result is always Unit.
      return Unit.INSTANCE;
   }
}
