// Stand-in: androidx customview-poolingcontainer's PoolingContainerListenerHolder (the per-view holder kept under the
// pooling_container_listener_holder_tag view tag); GameUtils only creates it.
package app.pooling

class PoolingContainerListenerHolder
