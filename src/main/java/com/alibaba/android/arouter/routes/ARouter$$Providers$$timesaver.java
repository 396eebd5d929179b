package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/** The providers of the app by the interface they serve (what arouter-compiler generates). */
public class ARouter$$Providers$$timesaver implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.seltarel.exportmain.service.AgreementService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.main.arouter.serviceimpl.AgreementServiceImpl.class, "/main_export_service/agreement", "main_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportmain.service.AppInfoService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.main.arouter.serviceimpl.AppInfoServiceImpl.class, "/main_export_service/app_info", "main_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportmain.service.UserInfoService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.main.arouter.serviceimpl.UserServiceImpl.class, "/main_export_service/user_info", "main_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportmine.service.AppSettingService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.AppSettingServiceImpl.class, "/mine_export_service/app_setting", "mine_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportmine.service.RemindWayService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.RemindWayServiceImpl.class, "/mine_export_service/get_floating_info", "mine_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportmine.service.NotificationSettingService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.NotificationSettingServiceImpl.class, "/mine_export_service/notification_setting", "mine_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportmine.service.TimeCountSettingInfoService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.TimeCountSettingInfoServiceImpl.class, "/mine_export_service/time_count_setting_info", "mine_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportmine.service.TimeLockSettingInfoService", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.TimeLockSettingInfoServiceImpl.class, "/mine_export_service/time_lock_setting_info", "mine_export_service", null, -1, -2147483648));
    providers.put("com.seltarel.exportquota.service.FloatingController", RouteMeta.build(RouteType.PROVIDER, com.seltarel.quota.arouter.serviceimpl.FloatingControllerImpl.class, "/service/floating", "service", null, -1, -2147483648));
    providers.put("com.seltarel.exportquota.service.QuotaDatabaseVisitor", RouteMeta.build(RouteType.PROVIDER, com.seltarel.quota.arouter.serviceimpl.QuotaDatabaseVisitorImpl.class, "/service/quota_database_visitor", "service", null, -1, -2147483648));
    providers.put("com.seltarel.exportquota.service.ZalvaToServiceController", RouteMeta.build(RouteType.PROVIDER, com.seltarel.quota.arouter.serviceimpl.ZalvaToServiceControllerImpl.class, "/service/time_keep_controller", "service", null, -1, -2147483648));
    providers.put("com.seltarel.widgetexport.service.WidgetController", RouteMeta.build(RouteType.PROVIDER, com.seltarel.appwidget.arouter.serviceimpl.WidgetControllerImpl.class, "/widget_export_service/widget_controller", "widget_export_service", null, -1, -2147483648));
  }
}
