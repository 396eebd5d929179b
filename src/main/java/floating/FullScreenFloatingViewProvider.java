/*
 * Drives a full-screen floating window that shows usage reminder text for one app. updateRemind
 * picks a message from today's usage, the quota and the reminder items, writes it into remindText,
 * and calls show if the window is hidden. hide and show act only when the visibility actually
 * changes, so repeated calls do nothing. The application, remindText and floatingView fields must
 * be assigned before any of these methods runs; otherwise each access throws an
 * uninitialized-property exception.
 */
package floating;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.seltarel.quota.R;
import com.seltarel.quota.model.KeepMode;
import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.repos.local.database.entities.AppUseRecord;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.seltarel.quota.repos.local.database.entities.RemindItem;

import floatwindow.FloatingView;

public final class FullScreenFloatingViewProvider extends FloatingPresenter {
    /**
     * Log tag used by every log line from this class.
     */
    public final String tag = FullScreenFloatingViewProvider.class.getSimpleName();

    /**
     * Looks up the localized format strings and serves as the context for analytics events; stays
     * null until assigned.
     */
    public Application application;
    /**
     * Receives the message chosen by updateRemind before the window is shown.
     */
    public TextView remindText;
    /**
     * Its isShowing flag decides whether show and hide do anything, so the window is never shown
     * or dismissed twice in a row.
     */
    public FloatingView floatingView;


    @Override
    public final void hide() {
        FloatingView floatingView = this.floatingView;
        if (floatingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
            throw null;
        }
        // Dismisses only while visible, so hide on a hidden window neither logs nor touches the
        // view.
        if (floatingView.isShowing) {
            FloatingView floatingView2 = this.floatingView;
            if (floatingView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                throw null;
            }
            floatingView2.dismiss();
            String tag = this.tag;
            Intrinsics.checkNotNullExpressionValue(tag, "mTag");
            logging.Logger.log(tag, "全屏悬浮窗已经关闭");
        }
    }

    @Override
    public final void show() {
        FloatingView floatingView = this.floatingView;
        if (floatingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
            throw null;
        }
        if (!floatingView.isShowing) {
            FloatingView floatingView2 = this.floatingView;
            if (floatingView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                throw null;
            }
            // The window is shown, logged and counted only on a hidden-to-visible change, so the
            // analytics event fires once per appearance.
            floatingView2.show();
            String tag = this.tag;
            Intrinsics.checkNotNullExpressionValue(tag, "mTag");
            logging.Logger.log(tag, "全屏悬浮窗已经启动");

            Application application = this.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            // Reports the appearance to MobclickAgent under the fullscreen_floating_show event id.
            MobclickAgent.onEvent(application, "fullscreen_floating_show");
        }
    }

    /**
     * Sets at most one message per call. If there are reminder items, an item whose remind time
     * equals today's spend exactly wins; past the last item's time, a message appears only on
     * multiples of the interval. Without items, a message appears on every positive multiple of
     * the interval. Whenever a message is set, the window is shown if hidden; a call that matches
     * no rule changes nothing.
     */
    @Override
    public final void updateRemind(App appInfo, AppUseRecord appUseRecord, List<RemindItem> remindData) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(appUseRecord, "appUseRecord");

        // Both values are compared as plain ints; the texts built below divide them by 60 to get
        // whole minutes.
        int spendTimeToday = appUseRecord.getSpendTimeToday();
        int quotaDurationEveryDay = appUseRecord.getQuotaDurationEveryDay();
        // A null or empty list takes the else branch, which applies only the interval rule.
        if ((remindData == null || remindData.isEmpty() ? 1 : 0) == 0) {
            ArrayList remindItems = new ArrayList();
            for (Object obj : remindData) {
                // Uses exact equality, so an item fires only on the call whose spend equals its
                // time; a sequence of calls that skips that value never shows it.
                if (spendTimeToday == ((RemindItem) obj).getRemindTime()) {
                    remindItems.add(obj);
                }
            }
            if ((!remindItems.isEmpty())) {
                // When several items share the same time, the first in list order wins.
                String msg = ((RemindItem) remindItems.get(0)).getContent();
                TextView textView = remindText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRemindTv");
                    throw null;
                }
                textView.setText(msg);
                FloatingView floatingView = this.floatingView;
                if (floatingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                    throw null;
                }
                if (!floatingView.isShowing) {
                    show();
                    return;
                }
                return;
            }
            // Past the last remind point: remind again on every interval.
            if (spendTimeToday > CollectionsKt.last(remindData).getRemindTime()) {
                // The comparison above takes the last item by list position, not the largest time,
                // so an unsorted list is compared against whichever item comes last. The interval
                // must be nonzero, since % by zero throws ArithmeticException. Example: an
                // interval of 300 fires at spend 600 and 900 but not at 750.
                if (spendTimeToday % appInfo.getRemindTimeInterval() == 0) {
                    // In GuardMode the message reports total use today in whole minutes, whatever
                    // the quota.
                    if (appInfo.getKeepMode() == KeepMode.GuardMode.INSTANCE.getValue()) {
                        Context context = this.application;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }
                        String string = context.getString(R.string.quota_spend_time_today_with_app_name);
                        Intrinsics.checkNotNullExpressionValue(string, "mApplication.getString(R…time_today_with_app_name)");
                        // Minutes are truncated: a spend of 150 formats as 2.
                        String text = String.format(string, Arrays.copyOf(new Object[]{appInfo.getName(), Integer.valueOf(spendTimeToday / 60)}, 2));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        TextView textView = remindText;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRemindTv");
                            throw null;
                        }
                        textView.setText(text);
                        FloatingView floatingView = this.floatingView;
                        if (floatingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                            throw null;
                        }
                        if (!floatingView.isShowing) {
                            show();
                            return;
                        }
                        return;
                    }
                    // Outside GuardMode this branch shows a message only once the quota is
                    // exceeded; at or under the quota it shows nothing.
                    if (spendTimeToday > quotaDurationEveryDay) {
                        int tsUse = spendTimeToday - quotaDurationEveryDay;
                        // Rounds the overage up to whole minutes: 1 over gives 1, 61 over gives 2,
                        // 120 over gives 2.
                        int minuteTime = tsUse % 60 == 0 ? tsUse / 60 : (tsUse / 60) + 1;

                        TextView textView = remindText;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRemindTv");
                            throw null;
                        }
                        Context context = this.application;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }
                        String string = context.getString(R.string.quota_more_then_quota);
                        Intrinsics.checkNotNullExpressionValue(string, "mApplication.getString(R…ng.quota_more_then_quota)");
                        String text = String.format(string, Arrays.copyOf(new Object[]{appInfo.getName(), Integer.valueOf(minuteTime)}, 2));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        textView.setText(text);

                        FloatingView floatingView = this.floatingView;
                        if (floatingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                            throw null;
                        }
                        if (!floatingView.isShowing) {
                            show();
                        }
                    }
                }
            }
        } else {
            // Without reminder items, every positive multiple of the interval triggers a message;
            // a spend of 0 is skipped, so a fresh day shows nothing. A zero interval throws here
            // as well.
            if (spendTimeToday > 0 && spendTimeToday % appInfo.getRemindTimeInterval() == 0) {
                String tag = this.tag;
                Intrinsics.checkNotNullExpressionValue(tag, "mTag");
                // Logs the app name and the raw spend value each time this branch fires.
                logging.Logger.log(tag, "今日" + appInfo.getName() + "已使用" + spendTimeToday + "秒");
                // In HostMode the message depends on the quota: usage so far while within it, the
                // rounded-up overage once past it.
                if (appInfo.getKeepMode() == KeepMode.HostMode.INSTANCE.getValue()) {
                    // A spend equal to the quota still counts as within it.
                    if (spendTimeToday <= quotaDurationEveryDay) {
                        Context context2 = this.application;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }
                        String string2 = context2.getString(R.string.quota_spend_time_today_with_app_name);
                        Intrinsics.checkNotNullExpressionValue(string2, "mApplication.getString(R…time_today_with_app_name)");
                        String text2 = String.format(string2, Arrays.copyOf(new Object[]{appInfo.getName(), Integer.valueOf(spendTimeToday / 60)}, 2));
                        Intrinsics.checkNotNullExpressionValue(text2, "format(format, *args)");
                        TextView textView = remindText;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRemindTv");
                            throw null;
                        }
                        textView.setText(text2);
                        FloatingView floatingView = this.floatingView;
                        if (floatingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                            throw null;
                        }
                        if (!floatingView.isShowing) {
                            show();
                        }
                        return;
                    }
                    // Same ceiling rounding as the list branch: 90 over the quota gives 2 minutes.
                    int tsUse2 = spendTimeToday - quotaDurationEveryDay;
                    int minuteTime2 = tsUse2 % 60 == 0 ? tsUse2 / 60 : (tsUse2 / 60) + 1;

                    TextView textView = remindText;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemindTv");
                        throw null;
                    }
                    Context context = this.application;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    String string = context.getString(R.string.quota_more_then_quota);
                    Intrinsics.checkNotNullExpressionValue(string, "mApplication.getString(R…ng.quota_more_then_quota)");
                    String text = String.format(string, Arrays.copyOf(new Object[]{appInfo.getName(), Integer.valueOf(minuteTime2)}, 2));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    textView.setText(text);
                    FloatingView floatingView = this.floatingView;
                    if (floatingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                        throw null;
                    }
                    if (!floatingView.isShowing) {
                        show();
                        return;
                    }
                    return;
                }
                // Any other keep mode reports usage so far, whether or not the quota has been
                // exceeded.
                Context context3 = this.application;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                String string3 = context3.getString(R.string.quota_spend_time_today_with_app_name);
                Intrinsics.checkNotNullExpressionValue(string3, "mApplication.getString(R…time_today_with_app_name)");
                String text3 = String.format(string3, Arrays.copyOf(new Object[]{appInfo.getName(), Integer.valueOf(spendTimeToday / 60)}, 2));
                Intrinsics.checkNotNullExpressionValue(text3, "format(format, *args)");
                TextView textView = remindText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRemindTv");
                    throw null;
                }
                textView.setText(text3);
                FloatingView floatingView = this.floatingView;
                if (floatingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                    throw null;
                }
                if (!floatingView.isShowing) {
                    show();
                }
            }
        }
    }
}
