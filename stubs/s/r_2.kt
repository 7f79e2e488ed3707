// Stand-in: the Column measure policy type under the obfuscated name the recovered code uses; see n1.r_2.
package s

interface r_2 : n1.r_2
