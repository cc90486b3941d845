// Stand-in for Firebase Crashlytics' report model and encoders (not served): each report type, its value class, and the encoder (static a) both share.
package ya

abstract class n2_2
class b0_2 : n2_2()
class d_2 private constructor() { companion object { @JvmField val a = d_2() } }

abstract class m2_2
class j0_2 : m2_2()
class j_2 private constructor() { companion object { @JvmField val a = j_2() } }

abstract class u1_2
class k0_2 : u1_2()
class g_2 private constructor() { companion object { @JvmField val a = g_2() } }

abstract class t1_2
class l0_2 : t1_2()
class h_2 private constructor() { companion object { @JvmField val a = h_2() } }

abstract class l2_2
class j1_2 : l2_2()
class z_2 private constructor() { companion object { @JvmField val a = z_2() } }

abstract class k2_2
class i1_2 : k2_2()
class y_2 private constructor() { companion object { @JvmField val a = y_2() } }

abstract class v1_2
class n0_2 : v1_2()
class i_2 private constructor() { companion object { @JvmField val a = i_2() } }

abstract class j2_2
class p0_2 : j2_2()
class t_2 private constructor() { companion object { @JvmField val a = t_2() } }

abstract class d2_2
class q0_2 : d2_2()
class k_2 private constructor() { companion object { @JvmField val a = k_2() } }

abstract class b2_2
class r0_2 : b2_2()
class m_2 private constructor() { companion object { @JvmField val a = m_2() } }

abstract class a2_2
class v0_2 : a2_2()
class p_2 private constructor() { companion object { @JvmField val a = p_2() } }

abstract class z1_2
class x0_2 : z1_2()
class q_2 private constructor() { companion object { @JvmField val a = q_2() } }

abstract class x1_2
class t0_2 : x1_2()
class n_2 private constructor() { companion object { @JvmField val a = n_2() } }

abstract class p1_2
class d0_2 : p1_2()
class b_2 private constructor() { companion object { @JvmField val a = b_2() } }

abstract class o1_2
class e0_2 : o1_2()
class a_2 private constructor() { companion object { @JvmField val a = a_2() } }

abstract class y1_2
class u0_2 : y1_2()
class o_2 private constructor() { companion object { @JvmField val a = o_2() } }

abstract class w1_2
class s0_2 : w1_2()
class l_2 private constructor() { companion object { @JvmField val a = l_2() } }

abstract class q1_2
class f0_2 : q1_2()
class c_2 private constructor() { companion object { @JvmField val a = c_2() } }

abstract class c2_2
class z0_2 : c2_2()
class r_2 private constructor() { companion object { @JvmField val a = r_2() } }

abstract class e2_2
class b1_2 : e2_2()
class s private constructor() { companion object { @JvmField val a = s() } }

abstract class f2_2
class c1_2 : f2_2()
class u_2 private constructor() { companion object { @JvmField val a = u_2() } }

abstract class i2_2
class g1_2 : i2_2()
class x_2 private constructor() { companion object { @JvmField val a = x_2() } }

abstract class h2_2
class e1_2 : h2_2()
class v_2 private constructor() { companion object { @JvmField val a = v_2() } }

abstract class g2_2
class f1_2 : g2_2()
class w_2 private constructor() { companion object { @JvmField val a = w_2() } }

abstract class s1_2
class g0_2 : s1_2()
class e_2 private constructor() { companion object { @JvmField val a = e_2() } }

abstract class r1_2
class h0_2 : r1_2()
class f_2 private constructor() { companion object { @JvmField val a = f_2() } }
