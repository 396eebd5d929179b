/*
 * Lets an object receive the ZalvaToService it works with.
 */
package app.zalvato;

/**
 * 依赖服务的类
 */
public interface ServiceAttachable {
    void attachService(com.seltarel.quota.service.ZalvaToService service);
}
