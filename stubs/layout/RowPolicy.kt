// Stand-in: the Row measure policy type under the readable name IconBadgeButton uses; see n1.r_2.
package layout

interface RowPolicy : n1.r_2
