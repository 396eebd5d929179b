/*
 * Hilt entry point that gives non-injected code the singleton AppUsageRepository.
 */
package entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import widget.AppUsageRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetEntryPoint {
    fun appUsageRepository(): AppUsageRepository
}
