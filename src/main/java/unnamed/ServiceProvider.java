/*
 * Supplies one of many objects, chosen by the kind fixed at construction. invoke switches on kind
 * and returns a system service, an application context, a fresh state or map object, or the result
 * of a static factory on a library model class. Nothing is cached, so each call to a constructing
 * case returns a new object.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import com.bratalor.app.MyApp;

import java.util.LinkedHashMap;

import zendesk.android.internal.frontendevents.analyticsevents.model.ProactiveCampaignAnalyticsAction;
import zendesk.android.internal.frontendevents.analyticsevents.model.ProactiveCampaignAnalyticsDTO;
import zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.ProactiveMessageResponse;
import zendesk.android.internal.proactivemessaging.di.ProactiveMessagingModule;
import zendesk.conversationkit.android.internal.rest.model.ProactiveMessageReferralDto;
import zendesk.conversationkit.android.model.Participant;
import zendesk.conversationkit.android.model.RealtimeSettings;
import zendesk.ui.android.common.retryerror.RetryErrorRendering;

public final class ServiceProvider implements Producer {
    /**
     * Selects the branch taken in invoke; it is final, so it never changes after construction.
     */
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0: {
                MyApp app = MyApp.instance;
                // Looks up the service by class on the application object returned by getApp. If
                // the platform returns no such service, getClass on the result throws
                // NullPointerException before the cast.
                Object systemService = KeyboardCapitalizationKt.getApp().getSystemService(PowerManager.class);
                systemService.getClass();
                return (PowerManager) systemService;
            }
            case 1: {
                MyApp app = MyApp.instance;
                Object systemService2 = KeyboardCapitalizationKt.getApp().getSystemService(NotificationManager.class);
                systemService2.getClass();
                return (NotificationManager) systemService2;
            }
            case 2: {
                MyApp app = MyApp.instance;
                Object systemService3 = KeyboardCapitalizationKt.getApp().getSystemService(WifiManager.class);
                systemService3.getClass();
                return (WifiManager) systemService3;
            }
            case 3: {
                MyApp app = MyApp.instance;
                Object systemService4 = KeyboardCapitalizationKt.getApp().getSystemService(ClipboardManager.class);
                systemService4.getClass();
                return (ClipboardManager) systemService4;
            }
            case 4: {
                MyApp app = MyApp.instance;
                // Returns the application context of the getApp object rather than the object
                // itself.
                return KeyboardCapitalizationKt.getApp().getApplicationContext();
            }
            case 5: {
                MyApp app = MyApp.instance;
                // On API level 24 and above the app object is wrapped in a CompatContext; older
                // levels get the app object unwrapped.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new CompatContext(KeyboardCapitalizationKt.getApp());
                }
                return KeyboardCapitalizationKt.getApp();
            }
            case 6:
                return new DefaultEntry();
            case 7: {
                // Builds a map with a single entry, keyed by the RegisteredService class key and
                // mapping to an IndexedFactory built with 14.
                MapBuilder builder = new MapBuilder(1);
                IndexedFactory factory = new IndexedFactory(14);
                builder.put(ClassKeys.keyOf(RegisteredService.class), factory);
                return builder.build();
            }
            case 8:
                return new OverscrollConfiguration();
            case 9:
                // Kinds 9 through 18 each defer to a static factory method on the named model or
                // module class.
                return Participant.a();
            case 10: {
                SharedHandle handle = SharedDefaults.DEFAULT;
                return SharedContext.INSTANCE;
            }
            case 11:
                return ProactiveCampaignAnalyticsAction.a();
            case 12:
                return ProactiveCampaignAnalyticsDTO.a();
            case 13:
                return ProactiveMessageReferralDto.a();
            case 14:
                return ProactiveMessageReferralDto.b();
            case 15:
                return ProactiveMessageResponse.a();
            case 16:
                return ProactiveMessagingModule.a();
            case 17:
                return RealtimeSettings.a();
            case 18:
                return RetryErrorRendering.Builder.a();
            case 19:
                // Kinds 19 through 21 return fresh state holders; the KeyedStore gets its own
                // empty LinkedHashMap.
                return new PrimaryState();
            case 20:
                return new SecondaryState();
            case 21:
                return new KeyedStore(new LinkedHashMap<>());
            case 22: {
                SharedValue value = PrimaryDefaults.VALUE;
                return null;
            }
            case 23: {
                SharedValue value = SecondaryDefaults.VALUE;
                return null;
            }
            case 24:
                // Kinds 24 and 25 return separate PixelSize objects, each built with 750 and 1624.
                return new PixelSize(750, 1624);
            case 25:
                return new PixelSize(750, 1624);
            case 26:
                // Kinds 26 and 27 each return a new empty LinkedHashMap, so two calls never share
                // one.
                return new LinkedHashMap();
            case 27:
                return new LinkedHashMap();
            case 28:
                return new IndexedState(0);
            default: {
                DefaultValue value = TertiaryDefaults.VALUE;
                return null;
            }
        }
    }
}
