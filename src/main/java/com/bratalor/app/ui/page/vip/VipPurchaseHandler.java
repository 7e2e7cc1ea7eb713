package com.bratalor.app.ui.page.vip;

import com.bratalor.app.data.dto.PriceResp;
import com.bratalor.app.ui.page.common.PriceViewAction;
import com.bratalor.app.ui.page.common.PriceViewModel;

import unnamed.Coroutines;
import unnamed.Dispatcher;
import unnamed.Function1;
import unnamed.IoDispatchers;
import unnamed.KotlinUnit;
import unnamed.MainDispatcher;
import unnamed.MainDispatchers;
import unnamed.NavRouter;
import unnamed.ProfileHolder;
import unnamed.Scopes;
import unnamed.WorkQueryFactory;

/**
 * Handles a tap on one price item. A logged-in user gets a buy action; otherwise a block holding
 * the navigator is launched.
 */
public final class VipPurchaseHandler implements Function1 {
   public final PriceViewModel $viewModel;
   public final PriceResp.ListItem $item;
   public final NavRouter $navigator;

   public VipPurchaseHandler(PriceViewModel $viewModel, PriceResp.ListItem $item, NavRouter $navigator) {
      this.$viewModel = $viewModel;
      this.$item = $item;
      this.$navigator = $navigator;
   }

   @Override
   public final Object invoke(Object value) {
      // Login state is read on every invocation, not fixed when the handler is built.
      if (ProfileHolder.currentProfile().isLogin()) {
         Long id = this.$item.getId();
         // A null item id becomes 0L, because BuyItem takes a primitive long.
         PriceViewAction.BuyItem buyItem = new PriceViewAction.BuyItem(id != null ? id.longValue() : 0L,
               "google", new WorkQueryFactory(11));
         this.$viewModel.dispatch(buyItem);
      } else {
         // Only read so that the dispatcher holder class gets loaded.
         Dispatcher defaultDispatcher = IoDispatchers.dispatcher;
         MainDispatcher mainDispatcher = MainDispatchers.dispatcher;
         VipPageKt$VipPage$3$3$1$1$1$1$1$2$1$1$2 block =
               new VipPageKt$VipPage$3$3$1$1$1$1$1$2$1$1$2(this.$navigator, null);
         // The block runs in the global scope on the main dispatcher, so it outlives this handler.
         Coroutines.launch(Scopes.global, mainDispatcher, null, block, 2);
      }
      // The argument is ignored and the result is always Unit.
      return KotlinUnit.INSTANCE;
   }
}
