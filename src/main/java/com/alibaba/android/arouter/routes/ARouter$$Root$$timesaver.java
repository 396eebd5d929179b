package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The route groups of the app (what arouter-compiler generates). */
public class ARouter$$Root$$timesaver implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("main_export_service", ARouter$$Group$$main_export_service.class);
    routes.put("mine_export_service", ARouter$$Group$$mine_export_service.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("statistical", ARouter$$Group$$statistical.class);
    routes.put("widget_export_service", ARouter$$Group$$widget_export_service.class);
  }
}
