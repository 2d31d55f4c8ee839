package unnamed

/** The settings screen's name of CapabilityCheck. */
typealias PermissionCapability = CapabilityCheck
