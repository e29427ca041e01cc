package model

/**
 * What a category list c_<id> holds for one group.
 */
class WaGroupItem(@JvmField val image: String, @JvmField val name: String)
