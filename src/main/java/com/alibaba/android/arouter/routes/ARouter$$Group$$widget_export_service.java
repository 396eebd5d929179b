/*
 * Puts the single service provider of group widget_export_service into the route table. The
 * provider table lists it under its interface name with the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "widget_export_service" (what arouter-compiler generates). */
public class ARouter$$Group$$widget_export_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/widget_export_service/widget_controller", RouteMeta.build(RouteType.PROVIDER, com.seltarel.appwidget.arouter.serviceimpl.WidgetControllerImpl.class, "/widget_export_service/widget_controller", "widget_export_service", null, -1, -2147483648));
  }
}
