/*
 * Puts the single fragment route of group statistical into the route table. MainActivity's second
 * page loads ChartFragment through /statistical/chart.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "statistical" (what arouter-compiler generates). */
public class ARouter$$Group$$statistical implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/statistical/chart", RouteMeta.build(RouteType.FRAGMENT, com.seltarel.statistical.ui.fragment.ChartFragment.class, "/statistical/chart", "statistical", null, -1, -2147483648));
  }
}
