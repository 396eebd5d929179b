/*
 * Hilt entry point on the singleton component that exposes QuotaDataRepository to code Hilt does
 * not inject.
 */
package entrypoint

import com.seltarel.quota.repos.QuotaDataRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface QuotaEntryPoint {
    fun quotaDataRepository(): QuotaDataRepository
}
