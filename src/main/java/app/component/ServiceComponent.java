/*
 * Per-service Hilt component; attachService, required by ServiceAttachable, injects a
 * ZalvaToService by forwarding to the abstract injectZalvaToService that the subclass fills in.
 */
package app.component;

import app.zalvato.ServiceAttachable;

import com.seltarel.quota.service.ZalvaToService;

import dagger.hilt.internal.GeneratedComponent;

/** The component of one service: its field injection. */
public abstract class ServiceComponent
    implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent, ServiceAttachable {

  public abstract void injectZalvaToService(ZalvaToService service);

  @Override
  public void attachService(ZalvaToService service) {
    injectZalvaToService(service);
  }
}
