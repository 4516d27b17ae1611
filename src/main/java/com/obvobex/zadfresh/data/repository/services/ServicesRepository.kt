/*
 * Fetches the list of services from the remote source and maps each entry to a Service with
 * toService.
 */
package com.obvobex.zadfresh.data.repository.services

import com.obvobex.zadfresh.data.model.services.Service
import unnamed.ServicesRemoteDataSource
import unnamed.toService

class ServicesRepository(private val remoteDataSource: ServicesRemoteDataSource) {

    suspend fun getServices(): List<Service> = remoteDataSource.getServices().map { it.toService() }
}
