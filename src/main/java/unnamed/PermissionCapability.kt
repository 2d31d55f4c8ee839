package unnamed

/** The settings screen's name of CapabilityCheck. */
typealias PermissionCapability = CapabilityCheck

/** checkRequirements' names of the capability, its result and the account tier. */
typealias Capability = CapabilityCheck
typealias RequirementStatus = AccessResult
typealias Tier = AccountTier
