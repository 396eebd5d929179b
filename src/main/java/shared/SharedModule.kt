package shared

/** Module of the bindings shared by every feature (dispatchers, databases); it holds no state. */
class SharedModule
