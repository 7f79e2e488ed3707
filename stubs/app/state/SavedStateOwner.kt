// Stand-in: androidx.savedstate's SavedStateRegistryOwner under the name BattleScreen uses; it is savedstate.SavedStateOwner.
package app.state

typealias SavedStateOwner = savedstate.SavedStateOwner
