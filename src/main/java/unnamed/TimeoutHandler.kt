package unnamed

/**
 * ParkingWatcher's in-vehicle listener (ActivityMonitor calls it) is MappingLambda kind 14: getting into a vehicle
 * cancels any watch in progress and arms the watcher; getting out of one, once armed, starts one watch.
 */
typealias TimeoutHandler = MappingLambda
