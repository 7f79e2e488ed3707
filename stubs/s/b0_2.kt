// Stand-in: the Row measure policy type under the obfuscated name the recovered code uses; see n1.r_2.
package s

interface b0_2 : n1.r_2
