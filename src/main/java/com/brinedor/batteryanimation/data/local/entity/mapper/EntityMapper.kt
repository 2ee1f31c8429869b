/*
 * Two-way conversion contract between a domain type and its stored entity.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

interface EntityMapper <Domain, Entity> {

    fun asEntity(domain: Domain): Entity

    fun asDomain(entity: Entity): Domain
}
