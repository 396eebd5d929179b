/*
 * Puts the three service providers of group service into the route table. The group name does not
 * follow the package of the implementations, so callers must use these exact paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "service" (what arouter-compiler generates). */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/floating", RouteMeta.build(RouteType.PROVIDER, com.seltarel.quota.arouter.serviceimpl.FloatingControllerImpl.class, "/service/floating", "service", null, -1, -2147483648));
    atlas.put("/service/quota_database_visitor", RouteMeta.build(RouteType.PROVIDER, com.seltarel.quota.arouter.serviceimpl.QuotaDatabaseVisitorImpl.class, "/service/quota_database_visitor", "service", null, -1, -2147483648));
    // The path time_keep_controller leads to ZalvaToServiceControllerImpl, which the provider
    // table also files under ZalvaToServiceController.
    atlas.put("/service/time_keep_controller", RouteMeta.build(RouteType.PROVIDER, com.seltarel.quota.arouter.serviceimpl.ZalvaToServiceControllerImpl.class, "/service/time_keep_controller", "service", null, -1, -2147483648));
  }
}
