/*
 * Puts the single fragment route of group white_noise into the route table, so NoiseFragment is
 * reached through /white_noise/noise.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "white_noise" (what arouter-compiler generates). */
public class ARouter$$Group$$white_noise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/white_noise/noise", RouteMeta.build(RouteType.FRAGMENT, com.seltarel.uiwhitenoise.ui.fragment.NoiseFragment.class, "/white_noise/noise", "white_noise", null, -1, -2147483648));
  }
}
