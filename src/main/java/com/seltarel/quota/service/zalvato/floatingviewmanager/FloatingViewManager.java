/*
 * Manages four floating windows: a time counter, a top notification, a full-screen reminder and a
 * time lock. Each is held by a provider field that this class never assigns. initView picks one by
 * type, creates its FloatingView only when the provider has none, and records that provider as the
 * current presenter. show, hide and updateRecord then act on that presenter alone and do nothing
 * before the first initView, and the returned this lets a caller chain initView(type).show().
 */
package com.seltarel.quota.service.zalvato.floatingviewmanager;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.seltarel.quota.R;
import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.repos.local.database.entities.AppUseRecord;
import com.seltarel.utils.AppUtils;

import floatwindow.drag.BaseFloatDragger;
import floatwindow.drag.FloatTouchListener;

import ext.ViewClickKt;

import floating.FloatingPresenter;
import floating.FullScreenFloatingViewProvider;
import floating.NotificationReminder;
import floating.TimeCountFloatingReminder;
import floating.TimeLockCustomTimeWatcher;

import floatwindow.FloatingView;
import floating.FloatingViewType;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import com.seltarel.quota.repos.local.database.entities.RemindItem;

public final class FloatingViewManager {
    /**
     * These four typed providers are only read here; initView throws kotlin's
     * UninitializedPropertyAccessException if the one for the requested type is still null. Each
     * is also usable as a FloatingPresenter, since initView stores it in one.
     */
    public FullScreenFloatingViewProvider fullScreenFloatingViewProvider;
    /**
     * The presenter chosen by the last initView that finished; null until then, which makes show,
     * hide and updateRecord do nothing.
     */
    public FloatingPresenter floatingViewProvider;
    public NotificationReminder notificationFloatingViewProvider;
    public TimeCountFloatingReminder timeCountFloatingViewProvider;
    public TimeLockFloatingViewProvider timeLockFloatingViewProvider;

    /**
     * Passes the app, its usage record and the remind items to the current presenter's
     * updateRemind and returns this for chaining. appInfo and appUseRecord must be non-null, while
     * remindItems is passed on as given.
     */
    public final FloatingViewManager updateRecord(App appInfo, AppUseRecord appUseRecord, List<RemindItem> remindItems) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(appUseRecord, "appUseRecord");
        // With no presenter yet the call is skipped without error; the inner else throws only if
        // the field turns null between the two reads.
        if (floatingViewProvider != null) {
            FloatingPresenter floatingPresenter = floatingViewProvider;
            if (floatingPresenter != null) {
                floatingPresenter.updateRemind(appInfo, appUseRecord, remindItems);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFloatingViewProvider");
                throw null;
            }
        }
        return this;
    }

    /**
     * Selects the window by comparing type with the four singleton type instances, so a null or
     * any other type ends in NoWhenBranchMatchedException. Every branch reassigns the provider's
     * Application on each call. The time-count, notification and full-screen branches create and
     * set up their FloatingView only when the provider has none, while the time-lock branch guards
     * only the creation and redoes the rest of its setup on every call.
     */
    public final FloatingViewManager initView(FloatingViewType type) {
        FloatingPresenter provider;
        if (Intrinsics.areEqual(type, FloatingViewType.TimeCountType.INSTANCE)) {
            TimeCountFloatingReminder timeCountFloatingReminder = timeCountFloatingViewProvider;
            if (timeCountFloatingReminder != null) {
                // The Application is reassigned on every call before the view check, so a view
                // built below always uses the one just fetched.
                Application app = AppUtils.getApp();
                Intrinsics.checkNotNullExpressionValue(app, "getApp()");
                timeCountFloatingReminder.mApplication = app;
                // First call only: a later call finds mTimeCountFloatingView set and reuses the
                // view, skipping layout, gravity, flags and dragger setup.
                if (timeCountFloatingReminder.mTimeCountFloatingView == null) {
                    Application application = timeCountFloatingReminder.mApplication;
                    if (application != null) {
                        FloatingView floatingView = new FloatingView(application);
                        floatingView.setLayout(timeCountFloatingReminder.getLayoutRes());
                        // The counter sits at the end edge, centered vertically.
                        floatingView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        FloatTouchListener floatTouchListener = new FloatTouchListener();
                        // Touches outside the window reach the app below, and it may be dragged
                        // past the screen edges.
                        floatingView.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                        floatingView.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        floatingView.dragger = floatTouchListener;
                        // The drag listener is stored on the view in any case. It receives the
                        // view's layout, window manager and params, and becomes the layout's touch
                        // listener here, only when the view already reports attached.
                        if (floatingView.attached) {
                            floatingView.update();
                            BaseFloatDragger baseFloatDragger = floatingView.dragger;
                            Objects.requireNonNull(baseFloatDragger);
                            baseFloatDragger.floatLayout = floatingView.layout;
                            baseFloatDragger.windowManager = floatingView.windowManager;
                            baseFloatDragger.layoutParams = floatingView.layoutParams;
                            floatingView.layout.setOnTouchListener(baseFloatDragger);
                        }
                        // Stored only after the window options above are set, so if any of those
                        // steps throws, the field stays null and the next call builds a fresh
                        // view.
                        timeCountFloatingReminder.mTimeCountFloatingView = floatingView;
                        View timeCountView = floatingView.getContentView();
                        View appIconView = timeCountView.findViewById(R.id.appIconImg);
                        Intrinsics.checkNotNullExpressionValue(appIconView, "timeCountView.findViewById(R.id.appIconImg)");
                        ImageView appIconImg = (ImageView) appIconView;
                        View timeView = timeCountView.findViewById(R.id.timeTv);
                        Intrinsics.checkNotNullExpressionValue(timeView, "timeCountView.findViewById(R.id.timeTv)");
                        TextView textView = (TextView) timeView;
                        String tag = timeCountFloatingReminder.getMTag();
                        Intrinsics.checkNotNullExpressionValue(tag, "mTag");
                        Logger.log(tag, "初始化mTimeCountFloatingView。");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                }
                // Re-read from the field so the current presenter is the provider that was just
                // set up; the throw is reached only if the field turned null meanwhile.
                provider = timeCountFloatingViewProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimeCountFloatingViewProvider");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTimeCountFloatingViewProvider");
                throw null;
            }
        } else if (Intrinsics.areEqual(type, FloatingViewType.NotificationType.INSTANCE)) {
            NotificationReminder notificationReminder = notificationFloatingViewProvider;
            if (notificationReminder != null) {
                Application app = AppUtils.getApp();
                Intrinsics.checkNotNullExpressionValue(app, "getApp()");
                notificationReminder.mApplication = app;
                // First call only; later calls keep the existing notification view together with
                // the icon and text views already found.
                if (notificationReminder.mRemindNotificationFloatingView == null) {
                    Application application = notificationReminder.mApplication;
                    if (application != null) {
                        FloatingView floatingView = new FloatingView(application);
                        // Unlike the time-count branch, the view is stored before its setup, so if
                        // a step below throws, the next call sees a view and skips the setup.
                        notificationReminder.mRemindNotificationFloatingView = floatingView;
                        floatingView.setLayout(R.layout.quota_view_remind_notification_floating);
                        // The interval is scaled by 1000 as an int product: an interval of 5 gives
                        // setDuration(5000).
                        floatingView.setDuration(notificationReminder.getIntervalSeconds() * 1000);
                        // Top, matching the top animation style set below.
                        floatingView.setGravity(Gravity.TOP);
                        floatingView.layoutParams.windowAnimations = com.seltarel.coreui.R.style.PlaTopAnimationStyle;
                        floatingView.update();
                        // Re-read of the field just assigned; the icon and remind text views found
                        // below are kept on the provider in appIconImg and remindTv.
                        FloatingView remindNotificationFloatingView = notificationReminder.mRemindNotificationFloatingView;
                        if (remindNotificationFloatingView != null) {
                            View notificationView = remindNotificationFloatingView.getContentView();
                            View appIconView = notificationView.findViewById(R.id.appIconImg);
                            Intrinsics.checkNotNullExpressionValue(appIconView, "notificationView.findViewById(R.id.appIconImg)");
                            notificationReminder.appIconImg = (ImageView) appIconView;
                            View remindContentView = notificationView.findViewById(R.id.remindContentTv);
                            Intrinsics.checkNotNullExpressionValue(remindContentView, "notificationView.findVie…yId(R.id.remindContentTv)");
                            notificationReminder.remindTv = (TextView) remindContentView;
                            String tag = notificationReminder.getMTag();
                            Intrinsics.checkNotNullExpressionValue(tag, "mTag");
                            Logger.log(tag, "初始化mRemindNotificationFloatingView。");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mRemindNotificationFloatingView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                }
                provider = notificationFloatingViewProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNotificationFloatingViewProvider");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mNotificationFloatingViewProvider");
                throw null;
            }
        } else if (Intrinsics.areEqual(type, FloatingViewType.FullScreenType.INSTANCE)) {
            // Same pattern for the full-screen reminder: the application is refreshed on each
            // call, and the view is built once and stored before its setup.
            FullScreenFloatingViewProvider fullScreenProvider = fullScreenFloatingViewProvider;
            if (fullScreenProvider != null) {
                Application app = AppUtils.getApp();
                Intrinsics.checkNotNullExpressionValue(app, "getApp()");
                fullScreenProvider.application = app;
                if (fullScreenProvider.floatingView == null) {
                    Application application = fullScreenProvider.application;
                    if (application != null) {
                        FloatingView floatingView = new FloatingView(application);
                        fullScreenProvider.floatingView = floatingView;
                        floatingView.setLayout(R.layout.quota_view_fullscreen_floating);
                        floatingView.setGravity(Gravity.CENTER);
                        FloatingView fullScreenFloatingView = fullScreenProvider.floatingView;
                        if (fullScreenFloatingView != null) {
                            View contentView = fullScreenFloatingView.getContentView();
                            Button closeBtn = (Button) contentView.findViewById(R.id.closeBtn);
                            View remindView = contentView.findViewById(R.id.remindTv);
                            Intrinsics.checkNotNullExpressionValue(remindView, "contentView.findViewById(R.id.remindTv)");
                            fullScreenProvider.remindText = (TextView) remindView;
                            // The close button hides this provider directly rather than going
                            // through the manager, so floatingViewProvider keeps pointing at it
                            // after the close.
                            ViewClickKt.setClickAction(closeBtn, v -> {
                                fullScreenProvider.hide();
                                return Unit.INSTANCE;
                            });
                            String tag = fullScreenProvider.tag;
                            Intrinsics.checkNotNullExpressionValue(tag, "mTag");
                            Logger.log(tag, "初始化全屏悬浮窗");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                }
                provider = fullScreenFloatingViewProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingViewProvider");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFullScreenFloatingViewProvider");
                throw null;
            }
        } else if (Intrinsics.areEqual(type, FloatingViewType.TimeLockType.INSTANCE)) {
            // Unlike the other branches, a missing provider is reported by
            // getTimeLockFloatingViewProvider, which throws the same kind of exception.
            TimeLockFloatingViewProvider timeLockProvider = getTimeLockFloatingViewProvider();
            Application app = AppUtils.getApp();
            Intrinsics.checkNotNullExpressionValue(app, "getApp()");
            timeLockProvider.mApplication = app;
            // Only the FloatingView creation is guarded. Everything from the flags down to the
            // click actions below runs on every time-lock init, so the views are found again and
            // the actions set again each time.
            if (timeLockProvider.mTimeLockFloatingView == null) {
                Application application = timeLockProvider.mApplication;
                if (application != null) {
                    timeLockProvider.mTimeLockFloatingView = new FloatingView(application);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
            }
            FloatingView timeLockFloatingView = timeLockProvider.mTimeLockFloatingView;
            if (timeLockFloatingView != null) {
                // Plain assignment clears every earlier flag, so it must come before the flags that
                // are OR-ed in below.
                timeLockFloatingView.layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
                timeLockFloatingView.update();
                // Hides the navigation and status bars while the lock shows.
                timeLockFloatingView.layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
                timeLockFloatingView.update();
                timeLockFloatingView.setLayout(R.layout.quota_view_time_lock_floating);
                timeLockFloatingView.layoutParams.windowAnimations = com.seltarel.coreui.R.style.PlaBottomAnimationStyle;
                timeLockFloatingView.update();
                // Half dimming takes effect only with FLAG_DIM_BEHIND, OR-ed in next; OR keeps the
                // fullscreen flag set above.
                timeLockFloatingView.layoutParams.dimAmount = 0.5f;
                WindowManager.LayoutParams layoutParams = timeLockFloatingView.layoutParams;
                layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | layoutParams.flags;
                timeLockFloatingView.update();
                timeLockFloatingView.update();
                // Bottom, matching the bottom animation style.
                timeLockFloatingView.setGravity(Gravity.BOTTOM);
                // The window resizes when the keyboard opens for the custom time field.
                timeLockFloatingView.layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                // FLAG_NOT_FOCUSABLE is kept clear with AND-NOT so the custom time field can take
                // focus and the keyboard, while the flags set above stay in place.
                timeLockFloatingView.layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                timeLockFloatingView.update();
                // Re-read after the window setup. From here each view is found in the layout and
                // stored on the provider, where ZalvaToTimeLockListener later reads the two
                // switches.
                FloatingView lockView = timeLockProvider.mTimeLockFloatingView;
                if (lockView != null) {
                    View contentView = lockView.getContentView();
                    View quotaContainerView = contentView.findViewById(R.id.quotaContainer);
                    Intrinsics.checkNotNullExpressionValue(quotaContainerView, "contentView.findViewById(R.id.quotaContainer)");
                    LinearLayout quotaContainer = (LinearLayout) quotaContainerView;
                    View remindCopywriterView = contentView.findViewById(R.id.remindCopywriterTv);
                    Intrinsics.checkNotNullExpressionValue(remindCopywriterView, "contentView.findViewById(R.id.remindCopywriterTv)");
                    timeLockProvider.mRemindTv = (TextView) remindCopywriterView;
                    View timeView = contentView.findViewById(R.id.timeTv);
                    Intrinsics.checkNotNullExpressionValue(timeView, "contentView.findViewById(R.id.timeTv)");
                    timeLockProvider.titleTv = (TextView) timeView;
                    View fiveMinutesView = contentView.findViewById(R.id.fiveMinutesBtn);
                    Intrinsics.checkNotNullExpressionValue(fiveMinutesView, "contentView.findViewById(R.id.fiveMinutesBtn)");
                    timeLockProvider.mMinutedBtnOne = (Button) fiveMinutesView;
                    View fifteenMinutesView = contentView.findViewById(R.id.fifteenMinutesBtn);
                    Intrinsics.checkNotNullExpressionValue(fifteenMinutesView, "contentView.findViewById(R.id.fifteenMinutesBtn)");
                    timeLockProvider.mMinutedBtnTwo = (Button) fifteenMinutesView;
                    View thirtyMinutesView = contentView.findViewById(R.id.thirtyMinutesBtn);
                    Intrinsics.checkNotNullExpressionValue(thirtyMinutesView, "contentView.findViewById(R.id.thirtyMinutesBtn)");
                    timeLockProvider.mMinutedBtnThree = (Button) thirtyMinutesView;
                    View customTimeView = contentView.findViewById(R.id.customTimeTv);
                    Intrinsics.checkNotNullExpressionValue(customTimeView, "contentView.findViewById(R.id.customTimeTv)");
                    timeLockProvider.mCustomTimeEd = (EditText) customTimeView;
                    View cancelView = contentView.findViewById(R.id.cancelBtn);
                    Intrinsics.checkNotNullExpressionValue(cancelView, "contentView.findViewById(R.id.cancelBtn)");
                    timeLockProvider.mCancelBtn = (Button) cancelView;
                    View confirmView = contentView.findViewById(R.id.confirmBtn);
                    Intrinsics.checkNotNullExpressionValue(confirmView, "contentView.findViewById(R.id.confirmBtn)");
                    timeLockProvider.confirmBtn = (Button) confirmView;
                    View autoCloseView = contentView.findViewById(R.id.autoCloseSw);
                    Intrinsics.checkNotNullExpressionValue(autoCloseView, "contentView.findViewById(R.id.autoCloseSw)");
                    timeLockProvider.autoCloseSw = (Switch) autoCloseView;
                    View useLastRemainingTimeView = contentView.findViewById(R.id.useLastRemainingTimeSw);
                    Intrinsics.checkNotNullExpressionValue(useLastRemainingTimeView, "contentView.findViewById…d.useLastRemainingTimeSw)");
                    timeLockProvider.useLastRemainingTimeSw = (Switch) useLastRemainingTimeView;
                    timeLockProvider.resetCancelMargin();
                    // The stored views are checked in a fixed order: cancel, the three minute
                    // buttons, the custom field, confirm and the auto-close switch. The first null
                    // one throws UninitializedPropertyAccessException with its name.
                    Button cancelBtn = timeLockProvider.mCancelBtn;
                    if (cancelBtn != null) {
                        // The cancel callback is looked up at click time, so one set later by
                        // ZalvaToTimeLockListener is used; with none set the click does nothing.
                        ViewClickKt.setClickAction(cancelBtn, v -> {
                            TimeLockFloatingViewProvider.CancelCallback cancelCallback = timeLockProvider.getCancelCallback();
                            if (cancelCallback != null) {
                                cancelCallback.cancel();
                            }
                            return Unit.INSTANCE;
                        });
                        Button minutedBtnOne = timeLockProvider.mMinutedBtnOne;
                        if (minutedBtnOne != null) {
                            // The three preset buttons take their minutes from mCustomTimeValues
                            // at indexes 0, 1 and 2, read at click time, so the list must hold at
                            // least three entries by then; the button ids do not fix the values.
                            ViewClickKt.setClickAction(minutedBtnOne, v -> selectMinute(timeLockProvider, timeLockProvider.mCustomTimeValues.get(0)));
                            Button minutedBtnTwo = timeLockProvider.mMinutedBtnTwo;
                            if (minutedBtnTwo != null) {
                                ViewClickKt.setClickAction(minutedBtnTwo, v -> selectMinute(timeLockProvider, timeLockProvider.mCustomTimeValues.get(1)));
                                Button minutedBtnThree = timeLockProvider.mMinutedBtnThree;
                                if (minutedBtnThree != null) {
                                    ViewClickKt.setClickAction(minutedBtnThree, v -> selectMinute(timeLockProvider, timeLockProvider.mCustomTimeValues.get(2)));
                                    TextView customTimeEd = timeLockProvider.mCustomTimeEd;
                                    if (customTimeEd != null) {
                                        customTimeEd.addTextChangedListener(new TimeLockCustomTimeWatcher(timeLockProvider));
                                        Button confirmBtn = timeLockProvider.confirmBtn;
                                        if (confirmBtn != null) {
                                            // Confirm parses whatever the custom field holds when
                                            // it is tapped: " 20 " trims to 20, while empty or
                                            // non-numeric text makes Integer.parseInt throw
                                            // NumberFormatException from the click.
                                            ViewClickKt.setClickAction(confirmBtn, v -> selectMinute(timeLockProvider, timeLockProvider.mCustomTimeEd.getText().toString()));
                                            Switch autoCloseSw = timeLockProvider.autoCloseSw;
                                            if (autoCloseSw != null) {
                                                // The switch change is only logged here; the
                                                // switch's initial checked state is set by
                                                // ZalvaToTimeLockListener.
                                                autoCloseSw.setOnCheckedChangeListener((button, isChecked) ->
                                                        Logger.log(timeLockProvider.getMTag(), "是否开启自动关闭：" + isChecked));
                                                String tag = timeLockProvider.getMTag();
                                                Intrinsics.checkNotNullExpressionValue(tag, "mTag");
                                                Logger.log(tag, "初始化时间锁悬浮窗");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mAutoCloseSw");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mConfirmBtn");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mCustomTimeEd");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMinutedBtnThree");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mMinutedBtnTwo");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mMinutedBtnOne");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCancelBtn");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimeLockFloatingView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTimeLockFloatingView");
                throw null;
            }
            // Read through the getter again so the current presenter is the provider just
            // configured.
            provider = getTimeLockFloatingViewProvider();
        } else {
            // Reached for a null type or any type other than the four instances above;
            // floatingViewProvider is then left unchanged.
            throw new NoWhenBranchMatchedException();
        }
        // Only a branch that finishes reaches this line, so an init that throws keeps the earlier
        // presenter current.
        floatingViewProvider = provider;
        return this;
    }

    /**
     * Hands the picked minutes of the time-lock window to its listener.
     */
    private static Unit selectMinute(TimeLockFloatingViewProvider provider, String minutes) {
        // With no listener set the tap does nothing; ZalvaToTimeLockListener installs a
        // UsageRecordListener here.
        TimeLockFloatingViewProvider.MinuteSelectListener listener = provider.getMinuteSelectListener();
        if (listener != null) {
            // Spaces around the number are trimmed before parsing, so "15 " yields 15; a sign is
            // accepted, so "-5" yields -5 and is passed on unchanged.
            listener.onMinuteSelected(Integer.parseInt(minutes.trim()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Non-null accessor used by the time-lock branch and by ZalvaToTimeLockListener. It throws
     * UninitializedPropertyAccessException naming the field when the provider was never set, and
     * the throw null after that call is never reached.
     */
    public final TimeLockFloatingViewProvider getTimeLockFloatingViewProvider() {
        TimeLockFloatingViewProvider timeLockProvider = timeLockFloatingViewProvider;
        if (timeLockProvider != null) {
            return timeLockProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTimeLockFloatingViewProvider");
        throw null;
    }

    /**
     * Shows the current presenter and returns this, so initView(type).show() chains; before any
     * initView it does nothing.
     */
    public final FloatingViewManager show() {
        if (floatingViewProvider != null) {
            FloatingPresenter floatingPresenter = floatingViewProvider;
            if (floatingPresenter != null) {
                floatingPresenter.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFloatingViewProvider");
                throw null;
            }
        }
        return this;
    }

    /**
     * Hides only the current presenter and does not clear floatingViewProvider, so a later show
     * without initView shows the same window again.
     */
    public final void hide() {
        if (floatingViewProvider != null) {
            FloatingPresenter floatingPresenter = floatingViewProvider;
            if (floatingPresenter != null) {
                floatingPresenter.hide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFloatingViewProvider");
                throw null;
            }
        }
    }
}
