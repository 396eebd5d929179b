/*
 * Hilt entry point that hands the singleton FloatingViewManager to code Hilt does not inject.
 */
package entrypoint

import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FloatingManagerEntryPoint {
    fun floatingViewManager(): FloatingViewManager
}
