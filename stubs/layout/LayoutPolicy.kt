// Stand-in: Compose's MeasurePolicy under the readable name MainActivity uses; see n1.r_2.
package layout

interface LayoutPolicy : n1.r_2
