/*
 * Wraps an xw2 navigation controller built for a Context and offers three operations: navigate by
 * route, pop back to the home route, and navigate up. The constructor finds the hosting Activity,
 * adds an mx2 and a q5 to the controller's s, and sets ready. navigate puts a deep-link Intent for
 * the matched destination into the arguments it passes to k. popToHome walks the back stack from
 * the top, collecting navigators until it finds home, then pops with c. Both pop paths call b only
 * after a pop reports success.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class NavRouter {
   /**
    * Every public operation goes through this controller.
    */
   public final xw2 controller;
   public final qu backPressCallback;
   public final Context context;
   /**
    * Null when no context in the chain is an Activity.
    */
   public final Activity activity;
   public final hs0 navigatorProvider;
   /**
    * Always true once construction completes, since it is final and assigned only there.
    */
   public final boolean ready;
   public boolean enabled;

   public NavRouter(Context context) {
      // getClass throws NullPointerException for a null context before any field is set.
      context.getClass();
      this.context = context;
      this.controller = new xw2(this, new q(this, 17));
      this.navigatorProvider = new hs0(context, 1);
      // first Activity found while walking the context chain
      Iterator iterator = h34.Y(context, new oq2(16)).iterator();

      Object found;
      // If the iterator runs out, found ends as null.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!(((Context) found) instanceof Activity));

      this.activity = (Activity) found;
      this.backPressCallback = new qu(1, this);
      this.ready = true;
      // The mx2 is added first, then the q5 built on the stored context.
      my2 navigators = this.controller.s;
      navigators.a(new mx2(navigators));
      this.controller.s.a(new q5(this.context));
      q initializer = new q(this, 18);
      new ph4(initializer);
   }

   /**
    * Static, and throws on a null router through getClass before touching the controller.
    */
   public static void navigate(NavRouter router, String route) {
      router.getClass();
      xw2 controller = router.controller;
      controller.getClass();
      // Needs the graph in controller.c. Without it, og1.l reports the missing graph and nothing
      // is navigated.
      if (controller.c != null) {
         hx2 graph = controller.i();
         // A null match from the graph lookup is reported through j.j, with the route and the
         // graph.
         ex2 match = graph.i(route, true, graph);
         if (match != null) {
            fx2 destination = match.o;
            Bundle args = destination.b(match.p);
            // Falls back to an empty bundle from fa.n with zero pairs, so putParcelable below
            // always has a target.
            if (args == null) {
               args = fa.n(Arrays.copyOf(new q83[0], 0));
            }

            int ignored = fx2.s;
            String destinationRoute = (String) destination.p.e;
            // The Uri is the fixed android-app prefix followed by the destination's route. A null
            // route gives an empty Uri.
            Uri uri = Uri.parse(destinationRoute != null ? "android-app://androidx.navigation/".concat(destinationRoute) : "");
            uri.getClass();
            Intent intent = new Intent();
            intent.setDataAndType(uri, null);
            intent.setAction(null);
            // The Intent is stored under the deep-link key before k, so it travels with the
            // destination's arguments.
            args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
            controller.k(destination, args, null);
            return;
         }

         j.j(do0.q("Navigation destination that matches route ", route, " cannot be found in the navigation graph "),
               controller.c);
         return;
      }

      og1.l("Cannot navigate to ", route, ". Navigation graph has not been set for NavController ", controller, 46);
   }

   // pops the back stack down to the "home" route
   public static void popToHome(NavRouter router) {
      router.getClass();
      xw2 controller = router.controller;
      controller.getClass();
      an backStack = controller.f;
      // An empty back stack skips the search, leaves popped false, and b is never called.
      boolean empty = backStack.isEmpty();
      boolean popped = false;
      if (!empty) {
         ArrayList list = new ArrayList<>();
         // Starts at index b() and walks backward, so the newest entry is checked first.
         ListIterator iterator = backStack.listIterator(backStack.b());
         search:
         while (true) {
            boolean hasPrevious = iterator.hasPrevious();
            fx2 target = null;
            Object element;
            if (hasPrevious) {
               element = iterator.previous();
               qw2 entry = (qw2) element;
               fx2 destination = entry.p;
               BaseBundle entryArgs = entry.v.a();
               destination.getClass();
               w6 routeInfo = destination.p;
               routeInfo.getClass();
               int matches;
               check:
               {
                  // A route equal to home matches at once. Otherwise h("home") must point to the
                  // same destination c, and every argument key of that match must exist in the
                  // entry's args. Null entry args or null match args give no match.
                  if (!t52.i((String) routeInfo.e, "home")) {
                     ex2 match = routeInfo.h("home");
                     compare:
                     {
                        if (((fx2) routeInfo.c).equals(match != null ? match.o : null)) {
                           if (entryArgs != null) {
                              BaseBundle matchArgs = match.p;
                              if (matchArgs != null) {
                                 Set<String> keys = matchArgs.keySet();
                                 keys.getClass();
                                 // A missing key ends the comparison with no match. A key whose
                                 // entry in c() is non-null runs lq0.a and leaves the whole search
                                 // with popped still false.
                                 for (String key : keys) {
                                    key.getClass();
                                    if (!entryArgs.containsKey(key)) {
                                       break compare;
                                    }
                                    if (match.o.c().get(key) == null) {
                                       continue;
                                    }
                                    lq0.a();
                                    break search;
                                 }
                                 matches = 1;
                                 break check;
                              }
                           } else {
                              match.getClass();
                           }
                        }
                     }
                     matches = 0;
                  } else {
                     matches = 1;
                  }
               }
               // Each non-matching entry adds its navigator from s.b, in top-down order, and the
               // walk moves to the next older entry.
               if (matches == 0) {
                  list.add(controller.s.b(entry.p.o));
               }
               if (matches == 0) {
                  continue;
               }
            } else {
               element = null;
            }
            qw2 foundEntry = (qw2) element;
            if (foundEntry != null) {
               target = foundEntry.p;
            }
            // Reached when the iterator runs out without a match: it logs and leaves popped false.
            if (target == null) {
               Log.i("NavController",
                     new StringBuilder("Ignoring popBackStack to route ").append("home")
                     .append(" as it was not found on the current back stack").toString());
               break;
            }
            // popped takes c's result, so b below runs only when c reports a pop down to target.
            popped = controller.c(list, target, false, false);
            break;
         }
      }
      if (popped) {
         controller.b();
      }
   }

   /**
    * Does nothing on an empty back stack. Otherwise it calls l with the current destination's p.b
    * and the flags true and false, and calls b only if l returns true.
    */
   public final void navigateUp() {
      xw2 controller = this.controller;
      if (!controller.f.isEmpty()) {
         fx2 current = controller.g();
         current.getClass();
         if (controller.l(current.p.b, true, false)) {
            controller.b();
         }

      }
   }
}
