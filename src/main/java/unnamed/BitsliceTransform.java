/*
 * Runs a fixed straight-line sequence of AND, OR, XOR and AND-NOT assignments over the numbered
 * words of the CipherState that the constructor captures, so all the work of process is a rewrite
 * of that shared object. Only bitwise operators are used, so bit i of every result depends only on
 * bit i of its operands, and each bit position of the words is an independent lane through the
 * same network. Many words serve both as carried state and as scratch, so what a name means
 * depends on where in the sequence it is read. Words read before any write in process carry their
 * value in from the previous call, so repeated calls chain.
 */
package unnamed;

/**
 * Holds no data of its own beyond the reference to the shared state, and process is its only
 * behaviour.
 */
final class BitsliceTransform implements BlockProcessor {
	/**
	 * final fixes which object is used, not its contents. process reads and rewrites dozens of its
	 * words on every call and takes no lock, so calls sharing one state must not run at the same
	 * time.
	 */
	private final CipherState state;

	/**
	 * Keeps the given reference, so every update in process lands in the caller's CipherState. Two
	 * transforms built on the same state act on the same words.
	 */
	BitsliceTransform(CipherState cipherState) {
		// No null check is made, so a null argument is stored and fails only with a
		// NullPointerException at the first field read in process.
		state = cipherState;
	}

	// Bitsliced boolean network over the shared state words; the byte arrays are not read or written here.
	@Override
	public final void process(byte[] input, byte[] output) {
		// s29 and s45 are read before anything in this method writes them, so their values come
		// from the state as the caller or an earlier call left it. AND-NOT keeps the bits of s29
		// where s45 is 0: in the low four bits, 1100 & ~1010 gives 0100.
		state.s118 = state.s29 & ~(state.s45);
		// XOR-ing into s149 folds the new term into the word's old contents. s118 is overwritten
		// on the very next line, so this is the only place its first value is consumed.
		state.s149 = state.s118 ^ state.s149;
		state.s118 = state.s53 | state.s45;
		state.s118 = state.s103 ^ state.s118;
		// s88 keeps this XOR for a long stretch and is read again only after s37 has been updated,
		// when it is OR-ed with s37 and then replaced. s77, derived from it below, is also read
		// twice before it is overwritten.
		state.s88 = state.s45 ^ state.s29;
		state.s141 = state.s88 ^ state.s53;
		state.s77 = state.s88 & ~(state.s53);
		state.s139 = state.s45 & state.s29;
		// With the next line this leaves s140 equal to s139 & s53, since a ^ (a & ~b) clears every
		// bit that a & ~b keeps. For example, s139 = 0110 and s53 = 0011 give 0100 after the first
		// step, then 0010, which equals 0110 & 0011.
		state.s140 = state.s139 & ~(state.s53);
		state.s140 = state.s139 ^ state.s140;
		// s112 starts out with the same OR that s159 takes here. The copy in s159 is then XOR-ed
		// with s103, so the two words separate and follow different paths later.
		state.s159 = state.s53 | state.s139;
		state.s159 = state.s103 ^ state.s159;
		state.s112 = state.s53 | state.s139;
		state.s104 = state.s29 & ~(state.s139);
		state.s67 = state.s53 | state.s104;
		state.s67 = state.s103 ^ state.s67;
		// s164 and s129 both start from s139 & ~s53 and are then XOR-ed with s45 and s29
		// respectively. s164 is consumed when s146 is rebuilt, before s164 is reused for s37 | s5.
		state.s164 = state.s139 & ~(state.s53);
		state.s164 = state.s45 ^ state.s164;
		state.s129 = state.s139 & ~(state.s53);
		state.s129 = state.s29 ^ state.s129;

		// This reads s82's own earlier value before replacing it, so the block depends on state
		// carried in from before the call. It also reads s34 while it still holds its incoming
		// value, because s34 is updated only much further down.
		state.s82 = state.s82 & ~(state.s34);
		state.s82 = state.s99 ^ state.s82;
		state.s72 = state.s34 | state.s72;
		state.s72 = state.s100 ^ state.s72;
		// s72 is scratch here. It is rebuilt several times, and only the two values folded into s7
		// and s133 outlast this block.
		state.s72 = state.s50 & ~(state.s72);
		state.s72 = state.s82 ^ state.s72;
		state.s7 = state.s72 ^ state.s7;
		state.s72 = state.s26 & state.s34;
		state.s72 = state.s2 ^ state.s72;
		state.s133 = state.s72 ^ state.s133;

		// The three XORs chain. s25 ends up as its old value XOR the old s85, the old s73 and the
		// just-updated s133, so a lane where all four are 1 becomes 0. s73 and s85 are then reused
		// as scratch straight away.
		state.s73 = state.s133 ^ state.s73;
		state.s85 = state.s73 ^ state.s85;
		state.s25 = state.s85 ^ state.s25;

		state.s85 = state.s17 & ~(state.s25);
		state.s73 = state.s25 | state.s17;
		// With the next line this computes s25 & ~s17, because OR-ing s17 in and XOR-ing it out
		// clears exactly the bits s17 set. For example, s25 = 1010 and s17 = 0110 give 1110, then
		// 1000.
		state.s133 = state.s25 | state.s17;
		state.s133 = state.s17 ^ state.s133;
		state.s133 = state.s33 & ~(state.s133);
		state.s133 = state.s133 & ~(state.s9);

		// This reads the s25 produced by the XOR chain above, not the incoming s25, together with
		// s106's carried value.
		state.s106 = state.s25 | state.s106;
		state.s117 = state.s117 & ~(state.s34);
		state.s117 = state.s155 ^ state.s117;
		state.s132 = state.s117 ^ state.s132;
		state.s57 = state.s132 ^ state.s57;

		// s57 is read here only after it has absorbed s132 and s117. Moving this block above those
		// XORs would change every word derived from s57 below.
		state.s132 = state.s57 & state.s41;
		state.s147 = state.s132 ^ state.s147;
		state.s147 = state.s147 | state.s3;
		state.s147 = state.s57 ^ state.s147;

		state.s117 = state.s33 & state.s132;
		state.s117 = state.s132 ^ state.s117;
		state.s102 = state.s117 ^ state.s102;
		state.s102 = state.s25 | state.s102;

		// s155 and s72 both receive s33 & ~s117 and then diverge: s72 is masked by s3, while s155
		// is later XOR-ed with s66.
		state.s117 = state.s41 & ~(state.s132);
		state.s155 = state.s33 & ~(state.s117);
		state.s72 = state.s33 & ~(state.s117);
		state.s72 = state.s3 & ~(state.s72);
		state.s82 = state.s117 ^ state.s33;

		// With the next line s100 becomes s33 & s41 & ~s57.
		state.s100 = state.s41 & ~(state.s57);
		state.s100 = state.s33 & state.s100;
		state.s99 = state.s3 & ~(state.s100);
		// s119 absorbs s57 into its carried value, is consumed by s74, and is then reused as the
		// scratch value s33 & s57.
		state.s119 = state.s57 ^ state.s119;
		state.s74 = state.s119 | state.s3;
		state.s74 = state.s25 | state.s74;
		state.s74 = state.s119 ^ state.s74;
		state.s74 = state.s49 | state.s74;
		state.s119 = state.s33 & state.s57;
		state.s56 = state.s119 & ~(state.s3);
		state.s124 = state.s57 & ~(state.s41);
		state.s154 = state.s124 ^ state.s154;
		state.s124 = state.s3 & state.s154;
		state.s124 = state.s25 | state.s124;
		state.s138 = state.s57 | state.s41;
		state.s66 = state.s138 ^ state.s66;
		state.s72 = state.s66 ^ state.s72;
		state.s102 = state.s72 ^ state.s102;
		state.s99 = state.s138 ^ state.s99;
		state.s99 = state.s99 & ~(state.s25);

		state.s72 = state.s3 & ~(state.s57);
		// s66 was consumed into s72 just above, so it is free to be reused as s57 ^ s41. All later
		// uses of s66 in this stretch mean that XOR.
		state.s66 = state.s57 ^ state.s41;
		state.s81 = state.s33 & state.s66;
		state.s81 = state.s117 ^ state.s81;
		state.s81 = state.s3 & ~(state.s81);
		state.s81 = state.s119 ^ state.s81;
		state.s81 = state.s81 & ~(state.s25);
		state.s81 = state.s56 ^ state.s81;
		state.s81 = state.s49 | state.s81;
		state.s81 = state.s102 ^ state.s81;
		state.s105 = state.s81 ^ state.s105;

		// The two steps give s143 = s66 ^ s143 ^ s3. The second XOR flips every lane where s3 is
		// 1.
		state.s143 = state.s66 ^ state.s143;
		state.s143 = state.s143 ^ state.s3;
		state.s155 = state.s66 ^ state.s155;
		state.s155 = state.s155 & ~(state.s3);
		state.s155 = state.s82 ^ state.s155;
		state.s106 = state.s155 ^ state.s106;

		state.s155 = state.s3 & state.s66;
		state.s155 = state.s82 ^ state.s155;
		state.s99 = state.s155 ^ state.s99;
		state.s155 = state.s33 & state.s66;
		state.s155 = state.s132 ^ state.s155;
		state.s155 = state.s155 | state.s3;
		state.s155 = state.s154 ^ state.s155;

		state.s124 = state.s155 ^ state.s124;
		state.s124 = state.s124 & ~(state.s49);
		state.s124 = state.s106 ^ state.s124;
		// s0 keeps a running XOR of this result. From here on s0 is read in many later terms, so
		// those terms see the updated value.
		state.s0 = state.s124 ^ state.s0;

		state.s124 = state.s33 & ~(state.s66);
		state.s124 = state.s138 ^ state.s124;
		state.s124 = state.s124 | state.s3;
		state.s124 = state.s100 ^ state.s124;
		state.s124 = state.s124 & ~(state.s25);
		state.s124 = state.s143 ^ state.s124;
		state.s74 = state.s124 ^ state.s74;
		// s14 is touched only here in process. It receives one XOR and otherwise keeps the value
		// it carried in.
		state.s14 = state.s74 ^ state.s14;

		state.s144 = state.s66 ^ state.s144;
		state.s72 = state.s144 ^ state.s72;
		state.s72 = state.s25 | state.s72;
		state.s72 = state.s147 ^ state.s72;
		state.s72 = state.s72 | state.s49;
		state.s72 = state.s99 ^ state.s72;
		state.s36 = state.s72 ^ state.s36;

		// s72 holds s6 | s36 unchanged through the long stretch that follows, until it is XOR-ed
		// with s59 in the block built from s44 and s6.
		state.s72 = state.s6 | state.s36;
		state.s59 = state.s130 | state.s59;
		state.s59 = state.s18 ^ state.s59;
		state.s48 = state.s59 ^ state.s48;

		// s48 was updated on the line above. This whole region reads that value, which stays in
		// place until s48 is reassigned near the s1 block.
		state.s70 = state.s70 & state.s48;
		state.s70 = state.s123 ^ state.s70;
		// Each of s150, s131 and s93 takes the bits of s48 that its own old value lacks, then XORs
		// in another carried word. So all three depend on both the current s48 and their own
		// previous contents.
		state.s150 = state.s48 & ~(state.s150);
		state.s150 = state.s122 ^ state.s150;
		state.s150 = state.s150 & ~(state.s86);

		state.s131 = state.s48 & ~(state.s131);
		state.s131 = state.s153 ^ state.s131;
		state.s93 = state.s48 & ~(state.s93);
		state.s93 = state.s114 ^ state.s93;
		state.s93 = state.s86 | state.s93;
		state.s93 = state.s70 ^ state.s93;

		// From here s37 acts as a selector. Terms such as s37 & ~x and s37 | x gate the words
		// built from s29, s45 and s53, and s7 then masks the results. s37 keeps this value until
		// it is XOR-ed with s95 much later.
		state.s37 = state.s93 ^ state.s37;
		state.s93 = state.s37 | state.s103;
		state.s93 = state.s157 ^ state.s93;
		state.s93 = state.s7 & ~(state.s93);
		state.s141 = state.s141 ^ state.s37;

		state.s157 = state.s37 & ~(state.s146);
		state.s157 = state.s140 ^ state.s157;
		state.s70 = state.s157 & state.s7;
		state.s70 = state.s157 ^ state.s70;
		state.s70 = state.s61 & ~(state.s70);
		state.s112 = state.s37 | state.s112;
		state.s112 = state.s77 ^ state.s112;
		state.s112 = state.s7 & state.s112;
		state.s159 = state.s159 & ~(state.s37);
		state.s159 = state.s89 ^ state.s159;

		state.s159 = state.s7 & ~(state.s159);
		// This reads the s118 built in the first block from s53, s45 and s103, which is still
		// intact at this point.
		state.s118 = state.s37 & ~(state.s118);
		state.s118 = state.s146 ^ state.s118;
		state.s159 = state.s118 ^ state.s159;
		state.s158 = state.s158 & ~(state.s37);
		state.s158 = state.s53 ^ state.s158;
		state.s93 = state.s158 ^ state.s93;
		state.s93 = state.s61 & state.s93;
		state.s140 = state.s140 & ~(state.s37);
		state.s140 = state.s139 ^ state.s140;
		state.s140 = state.s7 & ~(state.s140);
		state.s140 = state.s141 ^ state.s140;
		state.s93 = state.s140 ^ state.s93;
		state.s2 = state.s93 ^ state.s2;

		// s93, s140 and s158 all receive s135 | s2 here. They are kept as separate words because
		// each is combined differently later: s158 with s149, s93 with s159 and s140 with s24.
		state.s93 = state.s135 | state.s2;
		state.s140 = state.s135 | state.s2;
		state.s141 = state.s135 & ~(state.s2);
		state.s158 = state.s135 | state.s2;
		// With the next line s118 becomes s2 & ~s135. For example, s2 = 1100 and s135 = 1010 give
		// 1110 ^ 1010 = 0100.
		state.s118 = state.s2 | state.s135;
		state.s118 = state.s135 ^ state.s118;
		// s103 was read with its incoming value in the first block. From here it is overwritten
		// with s37 | s103 ^ s149 and then repeatedly reused as scratch.
		state.s103 = state.s37 | state.s103;
		state.s103 = state.s149 ^ state.s103;
		state.s67 = state.s37 | state.s67;
		state.s67 = state.s146 ^ state.s67;
		state.s112 = state.s67 ^ state.s112;
		state.s67 = state.s21 & ~(state.s37);
		state.s146 = state.s146 & ~(state.s37);
		state.s146 = state.s164 ^ state.s146;

		// Through the AND-NOT three lines below, s164 becomes (s37 | s5) & ~s5, which is s37 &
		// ~s5. For example, s37 = 1100 and s5 = 1010 give 1110 & 0101 = 0100.
		state.s164 = state.s37 | state.s5;
		state.s149 = state.s21 & state.s164;
		state.s89 = state.s21 & state.s164;
		state.s164 = state.s164 & ~(state.s5);
		state.s149 = state.s164 ^ state.s149;
		state.s149 = state.s29 & ~(state.s149);
		state.s164 = state.s21 & ~(state.s37);
		state.s157 = state.s21 & state.s37;
		state.s114 = state.s5 & ~(state.s37);
		state.s89 = state.s114 ^ state.s89;
		state.s101 = state.s89 ^ state.s101;
		state.s101 = state.s84 & state.s101;
		state.s114 = state.s21 & state.s114;
		state.s114 = state.s5 ^ state.s114;

		state.s89 = state.s37 & state.s5;
		state.s157 = state.s89 ^ state.s157;
		state.s157 = state.s29 & ~(state.s157);
		state.s157 = state.s114 ^ state.s157;
		state.s153 = state.s21 & state.s89;
		state.s153 = state.s29 & ~(state.s153);
		state.s153 = state.s120 ^ state.s153;
		state.s101 = state.s153 ^ state.s101;
		// The order of these two lines matters. s153 takes s101 | s121 before s101 is narrowed to
		// s121 & s101, so swapping them would give s153 the narrowed value.
		state.s153 = state.s101 | state.s121;
		state.s101 = state.s121 & state.s101;
		state.s120 = state.s21 & ~(state.s89);
		state.s120 = state.s29 & ~(state.s120);

		state.s122 = state.s21 & ~(state.s89);
		state.s122 = state.s37 ^ state.s122;
		state.s96 = state.s122 ^ state.s96;
		state.s96 = state.s84 & ~(state.s96);
		state.s164 = state.s89 ^ state.s164;
		state.s122 = state.s29 & state.s164;
		state.s122 = state.s114 ^ state.s122;
		state.s122 = state.s84 & ~(state.s122);
		state.s164 = state.s29 & state.s164;
		state.s89 = state.s5 & ~(state.s89);
		state.s67 = state.s89 ^ state.s67;
		state.s164 = state.s67 ^ state.s164;
		state.s164 = state.s84 & ~(state.s164);
		state.s164 = state.s157 ^ state.s164;
		state.s89 = state.s21 & ~(state.s89);
		state.s89 = state.s37 ^ state.s89;
		state.s149 = state.s89 ^ state.s149;
		state.s96 = state.s149 ^ state.s96;
		// As with s153 and s101 above, s149 is formed from the unnarrowed s96 before s96 is ANDed
		// with s121.
		state.s149 = state.s96 | state.s121;
		state.s149 = state.s164 ^ state.s149;

		state.s149 = state.s149 ^ state.s48;
		state.s158 = state.s149 & ~(state.s158);
		state.s96 = state.s121 & state.s96;
		state.s96 = state.s164 ^ state.s96;
		// s34 is updated only here. Every earlier read used its incoming value, and every later
		// read uses this one.
		state.s34 = state.s96 ^ state.s34;

		state.s96 = state.s118 & ~(state.s34);
		state.s120 = state.s89 ^ state.s120;
		state.s122 = state.s120 ^ state.s122;
		state.s101 = state.s122 ^ state.s101;
		state.s52 = state.s101 ^ state.s52;

		state.s153 = state.s122 ^ state.s153;
		state.s62 = state.s153 ^ state.s62;
		// With the next line s153 becomes s0 | s62, because s62 & ~s0 and s0 share no set bits, so
		// their XOR equals their OR. For example, s62 = 1010 and s0 = 0110 give 1000 ^ 0110 =
		// 1110.
		state.s153 = state.s62 & ~(state.s0);
		state.s153 = state.s0 ^ state.s153;
		state.s122 = state.s62 & state.s0;
		state.s88 = state.s37 | state.s88;
		state.s88 = state.s129 ^ state.s88;
		state.s88 = state.s7 & ~(state.s88);
		state.s88 = state.s146 ^ state.s88;
		state.s70 = state.s88 ^ state.s70;
		state.s22 = state.s70 ^ state.s22;

		state.s98 = state.s37 | state.s98;
		state.s98 = state.s77 ^ state.s98;
		state.s98 = state.s7 & ~(state.s98);
		state.s98 = state.s104 ^ state.s98;
		state.s98 = state.s61 & ~(state.s98);
		state.s98 = state.s112 ^ state.s98;
		state.s4 = state.s98 ^ state.s4;

		state.s98 = state.s4 & state.s20;
		state.s112 = state.s20 & ~(state.s98);
		state.s104 = state.s4 & ~(state.s20);
		state.s77 = state.s104 & ~(state.s36);
		state.s70 = state.s20 & ~(state.s4);
		state.s88 = state.s36 & state.s70;
		state.s146 = state.s4 ^ state.s20;
		state.s129 = state.s20 | state.s4;
		// s129 & ~s20 equals s4 & ~s20, since s129 is s20 | s4. That is the same value s104
		// received a few lines earlier.
		state.s101 = state.s129 & ~(state.s20);
		state.s139 = state.s37 | state.s139;
		state.s139 = state.s113 ^ state.s139;
		state.s139 = state.s139 & state.s7;
		state.s139 = state.s103 ^ state.s139;
		state.s139 = state.s139 & state.s61;

		state.s139 = state.s159 ^ state.s139;
		state.s16 = state.s139 ^ state.s16;

		state.s107 = state.s48 & ~(state.s107);
		state.s107 = state.s13 ^ state.s107;
		state.s107 = state.s86 | state.s107;
		state.s111 = state.s48 & state.s111;
		state.s111 = state.s110 ^ state.s111;
		state.s150 = state.s111 ^ state.s150;
		state.s15 = state.s150 ^ state.s15;
		state.s150 = state.s15 ^ state.s39;

		state.s111 = state.s150 & state.s31;
		state.s111 = state.s151 ^ state.s111;
		state.s71 = state.s111 ^ state.s71;
		// Two lines below, s110 becomes s111 & s39, because s111 ^ (s111 & ~s39) keeps only the
		// bits shared with s39. s13 then reads s111 before it is widened by s39.
		state.s111 = state.s15 & ~(state.s61);
		state.s151 = state.s61 | state.s111;
		state.s151 = state.s151 & ~(state.s39);
		state.s110 = state.s111 & ~(state.s39);
		state.s110 = state.s111 ^ state.s110;
		state.s110 = state.s110 & state.s31;

		state.s13 = state.s111 ^ state.s39;
		state.s13 = state.s31 & state.s13;
		state.s111 = state.s39 | state.s111;
		state.s139 = state.s15 ^ state.s61;
		state.s136 = state.s139 ^ state.s136;
		state.s159 = state.s15 & ~(state.s39);

		state.s68 = state.s159 ^ state.s68;
		state.s68 = state.s68 & ~(state.s23);
		state.s159 = state.s15 & ~(state.s39);
		state.s159 = state.s139 ^ state.s159;
		state.s159 = state.s159 & state.s31;
		state.s159 = state.s151 ^ state.s159;

		state.s159 = state.s23 | state.s159;
		state.s151 = state.s15 | state.s61;
		state.s103 = state.s31 & ~(state.s151);
		state.s103 = state.s150 ^ state.s103;
		state.s79 = state.s103 ^ state.s79;
		state.s151 = state.s39 | state.s151;

		// s151 ends as (s39 | s61) & ~s15, because s15 | s61 | s39 with s15 XOR-ed back out clears
		// exactly the bits of s15.
		state.s151 = state.s15 ^ state.s151;

		state.s103 = state.s61 & ~(state.s15);
		state.s150 = state.s61 & ~(state.s103);
		state.s150 = state.s39 | state.s150;
		state.s150 = state.s103 ^ state.s150;
		state.s150 = state.s31 & state.s150;
		state.s150 = state.s139 ^ state.s150;
		state.s160 = state.s150 ^ state.s160;

		state.s76 = state.s103 ^ state.s76;
		state.s76 = state.s76 & ~(state.s23);
		state.s76 = state.s110 ^ state.s76;
		state.s76 = state.s7 & ~(state.s76);
		state.s76 = state.s79 ^ state.s76;
		state.s32 = state.s76 ^ state.s32;

		// From this line, s79 and s150 both equal s32 & s16, and s89 and s113 both equal s16 |
		// s32. For example, s32 = 1100 and s16 = 1010 give 1000 and 1110.
		state.s76 = state.s32 & ~(state.s16);
		state.s79 = state.s32 & ~(state.s76);
		state.s110 = state.s0 | state.s32;
		state.s150 = state.s32 & state.s16;
		state.s139 = state.s150 & state.s0;
		state.s113 = state.s16 | state.s32;
		state.s120 = state.s16 & ~(state.s32);
		state.s89 = state.s120 | state.s32;
		state.s164 = state.s16 ^ state.s32;
		state.s157 = state.s0 | state.s164;
		state.s103 = state.s39 | state.s103;
		state.s13 = state.s103 ^ state.s13;

		state.s142 = state.s13 ^ state.s142;
		state.s142 = state.s7 & state.s142;
		state.s142 = state.s160 ^ state.s142;
		state.s50 = state.s142 ^ state.s50;
		state.s142 = state.s15 & state.s61;
		state.s111 = state.s142 ^ state.s111;
		state.s111 = state.s31 | state.s111;
		state.s111 = state.s128 ^ state.s111;
		state.s94 = state.s111 ^ state.s94;
		state.s94 = state.s94 & state.s7;
		state.s94 = state.s71 ^ state.s94;
		state.s28 = state.s94 ^ state.s28;

		// s94 ends as s36 & ~(s28 | s6), s111 keeps s28 | s6, and s160 and s128 both receive s6 &
		// ~s28 & ~s36.
		state.s94 = state.s28 | state.s6;
		state.s94 = state.s36 & ~(state.s94);
		state.s71 = state.s28 | state.s36;
		state.s111 = state.s28 | state.s6;
		state.s128 = state.s6 & ~(state.s28);
		state.s160 = state.s128 & ~(state.s36);
		state.s128 = state.s128 & ~(state.s36);
		state.s13 = state.s6 & ~(state.s28);
		state.s142 = state.s142 & ~(state.s39);
		state.s103 = state.s142 & state.s31;

		state.s103 = state.s136 ^ state.s103;
		state.s68 = state.s103 ^ state.s68;
		state.s68 = state.s7 & ~(state.s68);
		state.s142 = state.s31 & ~(state.s142);
		state.s142 = state.s151 ^ state.s142;
		state.s159 = state.s142 ^ state.s159;
		state.s68 = state.s159 ^ state.s68;
		state.s54 = state.s68 ^ state.s54;
		state.s68 = state.s54 & ~(state.s0);

		state.s115 = state.s48 & ~(state.s115);
		state.s115 = state.s95 ^ state.s115;
		state.s107 = state.s115 ^ state.s107;
		state.s19 = state.s107 ^ state.s19;
		state.s107 = state.s3 & ~(state.s19);

		state.s107 = state.s134 ^ state.s107;
		state.s107 = state.s107 & ~(state.s11);
		state.s162 = state.s19 | state.s162;
		state.s162 = state.s91 ^ state.s162;
		state.s162 = state.s162 ^ state.s11;
		state.s115 = state.s92 & ~(state.s19);

		state.s115 = state.s116 ^ state.s115;
		state.s95 = state.s19 | state.s91;
		state.s95 = state.s3 ^ state.s95;
		state.s108 = state.s95 ^ state.s108;
		state.s95 = state.s35 & ~(state.s19);

		state.s95 = state.s92 ^ state.s95;
		state.s95 = state.s95 & state.s11;
		state.s159 = state.s19 | state.s35;
		state.s159 = state.s91 ^ state.s159;
		state.s159 = state.s11 | state.s159;
		state.s142 = state.s19 | state.s35;
		state.s151 = state.s116 ^ state.s19;
		state.s151 = state.s11 & ~(state.s151);
		state.s151 = state.s142 ^ state.s151;
		state.s151 = state.s57 | state.s151;
		state.s142 = state.s3 & ~(state.s19);
		state.s142 = state.s11 | state.s142;
		// With the next line s103 becomes s134 & s19, because the AND-NOT term is XOR-ed back out
		// of s134.
		state.s103 = state.s134 & ~(state.s19);
		state.s103 = state.s134 ^ state.s103;

		state.s126 = state.s103 ^ state.s126;
		state.s126 = state.s57 | state.s126;
		state.s107 = state.s103 ^ state.s107;
		state.s107 = state.s57 | state.s107;
		state.s95 = state.s103 ^ state.s95;
		state.s95 = state.s95 & ~(state.s57);
		state.s95 = state.s19 ^ state.s95;
		state.s95 = state.s27 & ~(state.s95);
		state.s161 = state.s103 ^ state.s161;
		state.s103 = state.s11 | state.s19;
		state.s151 = state.s103 ^ state.s151;
		state.s151 = state.s27 & ~(state.s151);
		state.s103 = state.s116 & ~(state.s19);
		state.s103 = state.s35 ^ state.s103;
		state.s103 = state.s103 & state.s11;
		state.s103 = state.s35 ^ state.s103;
		state.s103 = state.s57 | state.s103;
		state.s136 = state.s19 | state.s91;
		state.s134 = state.s134 & ~(state.s19);
		state.s134 = state.s92 ^ state.s134;
		state.s75 = state.s134 ^ state.s75;
		state.s75 = state.s75 & ~(state.s57);
		state.s75 = state.s162 ^ state.s75;
		state.s162 = state.s125 & ~(state.s19);
		state.s162 = state.s3 ^ state.s162;
		state.s162 = state.s162 & state.s11;

		state.s162 = state.s136 ^ state.s162;
		state.s126 = state.s162 ^ state.s126;
		state.s116 = state.s116 & ~(state.s19);
		state.s116 = state.s91 ^ state.s116;
		state.s91 = state.s11 & ~(state.s116);
		state.s91 = state.s115 ^ state.s91;
		state.s103 = state.s91 ^ state.s103;
		state.s151 = state.s103 ^ state.s151;
		state.s42 = state.s151 ^ state.s42;
		state.s142 = state.s116 ^ state.s142;
		state.s107 = state.s142 ^ state.s107;
		state.s95 = state.s107 ^ state.s95;
		state.s38 = state.s95 ^ state.s38;

		state.s163 = state.s19 | state.s163;
		state.s163 = state.s125 ^ state.s163;
		state.s159 = state.s163 ^ state.s159;
		state.s159 = state.s159 & ~(state.s57);
		state.s159 = state.s161 ^ state.s159;
		state.s159 = state.s27 & ~(state.s159);
		state.s159 = state.s126 ^ state.s159;
		state.s24 = state.s159 ^ state.s24;

		// Everything down to the s44 block is built from the freshly updated s24, combined with
		// s2, s135, s149 and s32.
		state.s159 = state.s2 | state.s24;
		state.s93 = state.s159 ^ state.s93;
		state.s158 = state.s93 ^ state.s158;
		state.s158 = state.s32 & ~(state.s158);
		state.s159 = state.s135 | state.s159;
		state.s159 = state.s149 | state.s159;
		state.s89 = state.s24 & state.s89;
		state.s89 = state.s32 ^ state.s89;
		state.s126 = state.s135 | state.s24;
		state.s161 = state.s24 & state.s120;

		state.s125 = state.s2 ^ state.s24;
		state.s95 = state.s149 | state.s125;
		state.s107 = state.s125 & ~(state.s135);
		state.s107 = state.s2 ^ state.s107;
		state.s142 = state.s125 ^ state.s135;
		state.s116 = state.s125 & ~(state.s135);

		state.s151 = state.s24 & state.s32;
		state.s151 = state.s0 | state.s151;
		state.s151 = state.s89 ^ state.s151;
		state.s89 = state.s2 & ~(state.s24);
		state.s103 = state.s89 & ~(state.s135);
		state.s103 = state.s103 & ~(state.s149);
		state.s159 = state.s89 ^ state.s159;
		state.s159 = state.s32 & ~(state.s159);
		state.s91 = state.s89 | state.s24;
		state.s115 = state.s91 ^ state.s135;
		state.s103 = state.s115 ^ state.s103;
		state.s89 = state.s89 & ~(state.s149);
		state.s89 = state.s93 ^ state.s89;
		state.s89 = state.s32 & state.s89;
		state.s89 = state.s103 ^ state.s89;
		state.s103 = state.s24 & state.s2;
		state.s93 = state.s103 & ~(state.s149);
		state.s93 = state.s107 ^ state.s93;
		state.s93 = state.s32 & ~(state.s93);
		// The next line reduces s115 to s103 & s135, which is s24 & s2 & s135 because s103 was
		// just set to s24 & s2.
		state.s115 = state.s103 & ~(state.s135);
		state.s115 = state.s103 ^ state.s115;

		state.s95 = state.s115 ^ state.s95;
		state.s95 = state.s32 & ~(state.s95);
		state.s115 = state.s115 & ~(state.s149);
		state.s115 = state.s126 ^ state.s115;
		state.s93 = state.s115 ^ state.s93;
		state.s103 = state.s149 | state.s103;
		state.s103 = state.s142 ^ state.s103;
		state.s159 = state.s103 ^ state.s159;

		state.s103 = state.s164 ^ state.s24;
		state.s142 = state.s24 & ~(state.s120);
		state.s142 = state.s150 ^ state.s142;
		state.s115 = state.s24 & state.s150;
		state.s157 = state.s115 ^ state.s157;
		state.s115 = state.s24 & ~(state.s135);
		state.s140 = state.s24 ^ state.s140;
		state.s126 = state.s149 & ~(state.s140);
		state.s126 = state.s107 ^ state.s126;
		state.s95 = state.s126 ^ state.s95;
		state.s126 = state.s24 & ~(state.s164);
		state.s126 = state.s164 ^ state.s126;
		state.s113 = state.s24 & ~(state.s113);
		state.s113 = state.s120 ^ state.s113;

		// s162 becomes s24 & ~(s24 & ~s2), which is s24 & s2. For example, s24 = 1100 and s2 =
		// 1010 give s107 = 0100 and s162 = 1000.
		state.s107 = state.s24 & ~(state.s2);
		state.s162 = state.s24 & ~(state.s107);
		state.s136 = state.s135 | state.s162;
		state.s136 = state.s125 ^ state.s136;
		state.s136 = state.s136 & ~(state.s149);
		state.s136 = state.s140 ^ state.s136;
		state.s158 = state.s136 ^ state.s158;

		state.s116 = state.s162 ^ state.s116;
		state.s115 = state.s162 ^ state.s115;
		state.s162 = state.s107 & ~(state.s135);
		state.s162 = state.s107 ^ state.s162;
		state.s136 = state.s32 & ~(state.s162);
		// The next line turns s140 into s135 & ~s107, because XOR-ing s107 out of s135 | s107
		// leaves only the bits s135 alone set.
		state.s140 = state.s135 | state.s107;
		state.s140 = state.s107 ^ state.s140;
		state.s140 = state.s149 & ~(state.s140);
		state.s140 = state.s125 ^ state.s140;
		state.s136 = state.s140 ^ state.s136;
		state.s140 = state.s149 | state.s107;
		state.s140 = state.s115 ^ state.s140;
		state.s140 = state.s32 & state.s140;
		state.s140 = state.s162 ^ state.s140;
		state.s107 = state.s135 | state.s107;
		state.s107 = state.s91 ^ state.s107;
		state.s107 = state.s149 | state.s107;
		state.s107 = state.s116 ^ state.s107;
		state.s107 = state.s107 ^ state.s32;
		state.s116 = state.s24 & ~(state.s76);
		state.s116 = state.s79 ^ state.s116;
		state.s91 = state.s0 | state.s116;
		state.s91 = state.s113 ^ state.s91;
		state.s116 = state.s0 | state.s116;
		state.s116 = state.s76 ^ state.s116;
		state.s113 = state.s24 & ~(state.s32);
		state.s113 = state.s120 ^ state.s113;
		state.s113 = state.s0 | state.s113;
		state.s113 = state.s142 ^ state.s113;
		state.s79 = state.s24 & ~(state.s79);
		state.s79 = state.s164 ^ state.s79;
		state.s79 = state.s0 | state.s79;
		state.s79 = state.s161 ^ state.s79;
		// s161 becomes s32 | s24, because s24 & ~s32 and s32 share no set bits. For example, s24 =
		// 1100 and s32 = 1010 give 0100 ^ 1010 = 1110.
		state.s161 = state.s24 & ~(state.s32);
		state.s161 = state.s32 ^ state.s161;
		state.s164 = state.s161 & ~(state.s0);
		state.s164 = state.s24 ^ state.s164;
		state.s161 = state.s0 | state.s161;
		state.s76 = state.s24 & state.s76;
		state.s76 = state.s32 ^ state.s76;
		state.s161 = state.s76 ^ state.s161;
		state.s142 = state.s0 | state.s76;
		state.s142 = state.s103 ^ state.s142;
		state.s120 = state.s24 & ~(state.s32);
		state.s120 = state.s0 | state.s120;
		state.s120 = state.s126 ^ state.s120;
		state.s150 = state.s24 & state.s150;
		state.s150 = state.s16 ^ state.s150;
		state.s150 = state.s0 & state.s150;
		state.s150 = state.s103 ^ state.s150;

		state.s87 = state.s163 ^ state.s87;
		state.s87 = state.s57 | state.s87;
		state.s87 = state.s108 ^ state.s87;
		state.s87 = state.s87 & state.s27;
		state.s87 = state.s75 ^ state.s87;
		state.s44 = state.s87 ^ state.s44;
		// s87 and s75 split the bits where exactly one of s44 and s6 is set. Two lines below, s108
		// becomes s75 & s28 and is then masked by ~s36.
		state.s87 = state.s44 & ~(state.s6);
		state.s75 = state.s6 & ~(state.s44);
		state.s108 = state.s75 & ~(state.s28);
		state.s108 = state.s75 ^ state.s108;
		state.s108 = state.s108 & ~(state.s36);
		state.s75 = state.s75 & ~(state.s28);
		state.s75 = state.s87 ^ state.s75;
		state.s163 = state.s75 & ~(state.s36);
		state.s75 = state.s75 & ~(state.s36);
		state.s103 = state.s44 ^ state.s6;
		state.s126 = state.s103 & ~(state.s28);
		state.s162 = state.s44 & state.s6;
		state.s115 = state.s6 & ~(state.s162);
		state.s71 = state.s115 ^ state.s71;
		state.s125 = state.s28 | state.s115;
		state.s125 = state.s87 ^ state.s125;
		state.s125 = state.s125 ^ state.s36;
		state.s111 = state.s115 ^ state.s111;
		state.s134 = state.s111 & ~(state.s36);
		state.s75 = state.s111 ^ state.s75;
		state.s13 = state.s162 ^ state.s13;
		state.s160 = state.s13 ^ state.s160;
		state.s92 = state.s162 & ~(state.s28);
		state.s92 = state.s92 & ~(state.s36);
		state.s92 = state.s115 ^ state.s92;
		state.s115 = state.s28 | state.s162;
		state.s67 = state.s6 | state.s44;
		state.s114 = state.s67 & ~(state.s28);
		// With the next line s123 becomes s28 & ~s67, and it is then XOR-ed with s36.
		state.s123 = state.s28 | state.s67;
		state.s123 = state.s67 ^ state.s123;
		state.s123 = state.s123 ^ state.s36;
		state.s59 = state.s28 | state.s67;
		state.s59 = state.s87 ^ state.s59;
		state.s72 = state.s59 ^ state.s72;
		state.s59 = state.s67 & ~(state.s28);
		state.s59 = state.s162 ^ state.s59;
		state.s59 = state.s59 & ~(state.s36);
		state.s87 = state.s67 & ~(state.s6);
		state.s163 = state.s87 ^ state.s163;
		state.s126 = state.s87 ^ state.s126;
		state.s128 = state.s126 ^ state.s128;
		state.s126 = state.s36 & ~(state.s126);
		state.s126 = state.s111 ^ state.s126;
		state.s111 = state.s28 | state.s87;
		state.s111 = state.s162 ^ state.s111;
		state.s134 = state.s111 ^ state.s134;
		state.s114 = state.s87 ^ state.s114;
		state.s114 = state.s36 | state.s114;
		state.s114 = state.s13 ^ state.s114;
		state.s67 = state.s28 | state.s67;
		state.s67 = state.s103 ^ state.s67;
		state.s59 = state.s67 ^ state.s59;
		// s48 is reassigned here for the first time since its early update, using the carried s78
		// and s69. Every earlier read of s48 saw the previous value, and it is replaced again soon
		// by s1 ^ s17.
		state.s48 = state.s78 & state.s48;
		state.s48 = state.s69 ^ state.s48;
		state.s86 = state.s48 | state.s86;
		state.s86 = state.s131 ^ state.s86;
		state.s1 = state.s86 ^ state.s1;
		// s131 becomes s17 & ~s1, because s86 is s17 & s1 and removing it from s17 leaves only the
		// bits outside s1.
		state.s86 = state.s17 & state.s1;
		state.s131 = state.s17 & ~(state.s86);
		state.s131 = state.s25 | state.s131;
		state.s131 = state.s33 & state.s131;
		state.s73 = state.s86 ^ state.s73;
		state.s73 = state.s33 & ~(state.s73);
		state.s133 = state.s73 ^ state.s133;
		state.s133 = state.s63 | state.s133;
		state.s73 = state.s86 & ~(state.s25);
		state.s73 = state.s86 ^ state.s73;
		// s86 reads s73 before the next line replaces s73, so the two words split s73 by s33 into
		// its inside and outside parts.
		state.s86 = state.s33 & state.s73;
		state.s73 = state.s33 & ~(state.s73);
		state.s48 = state.s1 ^ state.s17;
		// s69 and s78 both start as s25 | s48, with s48 now s1 ^ s17. The XOR with s48 then turns
		// s78 into s25 & ~s48.
		state.s69 = state.s25 | state.s48;
		state.s78 = state.s25 | state.s48;
		state.s78 = state.s48 ^ state.s78;
		state.s78 = state.s33 & ~(state.s78);
		state.s67 = state.s48 & ~(state.s25);
		state.s67 = state.s48 ^ state.s67;
		state.s86 = state.s67 ^ state.s86;
		state.s131 = state.s67 ^ state.s131;
		state.s85 = state.s48 ^ state.s85;
		state.s78 = state.s85 ^ state.s78;
		state.s78 = state.s9 | state.s78;
		state.s78 = state.s131 ^ state.s78;
		state.s78 = state.s63 | state.s78;
		state.s131 = state.s33 & state.s85;
		state.s85 = state.s85 & ~(state.s33);
		state.s48 = state.s25 | state.s48;
		state.s48 = state.s1 ^ state.s48;
		state.s67 = state.s1 & ~(state.s17);
		state.s67 = state.s67 ^ state.s25;
		state.s85 = state.s67 ^ state.s85;
		state.s103 = state.s25 | state.s1;
		state.s103 = state.s33 & ~(state.s103);
		state.s103 = state.s48 ^ state.s103;
		state.s103 = state.s103 & ~(state.s9);
		state.s48 = state.s1 | state.s17;
		state.s13 = state.s33 & state.s48;
		state.s13 = state.s67 ^ state.s13;
		state.s103 = state.s13 ^ state.s103;
		// s48 becomes s1 & ~s17, because (s1 | s17) with s17's bits cleared keeps only the bits
		// that s1 alone contributed.
		state.s48 = state.s48 & ~(state.s17);
		state.s131 = state.s48 ^ state.s131;
		state.s131 = state.s9 | state.s131;
		state.s131 = state.s86 ^ state.s131;
		state.s131 = state.s63 & state.s131;
		state.s65 = state.s1 | state.s65;
		state.s65 = state.s97 ^ state.s65;
		state.s60 = state.s65 ^ state.s60;
		state.s65 = state.s38 | state.s60;
		state.s128 = state.s60 & ~(state.s128);
		state.s128 = state.s75 ^ state.s128;
		state.s71 = state.s60 & state.s71;
		state.s71 = state.s108 ^ state.s71;
		state.s71 = state.s71 | state.s52;
		state.s108 = state.s60 & ~(state.s22);
		state.s75 = state.s22 | state.s108;
		state.s94 = state.s60 & ~(state.s94);
		state.s94 = state.s134 ^ state.s94;
		state.s115 = state.s60 & ~(state.s115);
		state.s115 = state.s163 ^ state.s115;
		state.s115 = state.s52 | state.s115;
		state.s163 = state.s22 | state.s60;
		state.s92 = state.s60 & state.s92;
		state.s92 = state.s125 ^ state.s92;
		state.s71 = state.s92 ^ state.s71;
		state.s3 = state.s71 ^ state.s3;
		state.s59 = state.s60 & ~(state.s59);
		state.s59 = state.s126 ^ state.s59;
		state.s115 = state.s59 ^ state.s115;
		state.s115 = state.s115 ^ state.s17;
		// s59 and s92 both end up as s22 & s60, since s126 is s22 & ~s60 and removing it from s22
		// leaves the shared bits.
		state.s59 = state.s60 & state.s22;
		state.s126 = state.s22 & ~(state.s60);
		state.s71 = state.s38 & ~(state.s126);
		state.s92 = state.s22 & ~(state.s126);
		state.s72 = state.s60 & state.s72;
		state.s72 = state.s123 ^ state.s72;
		state.s72 = state.s52 | state.s72;
		state.s72 = state.s94 ^ state.s72;
		state.s23 = state.s72 ^ state.s23;
		state.s160 = state.s60 & state.s160;
		state.s160 = state.s114 ^ state.s160;
		state.s160 = state.s160 & ~(state.s52);
		state.s160 = state.s128 ^ state.s160;
		state.s5 = state.s160 ^ state.s5;
		state.s160 = state.s60 ^ state.s22;
		state.s127 = state.s1 | state.s127;
		state.s127 = state.s80 ^ state.s127;
		state.s10 = state.s127 ^ state.s10;
		state.s127 = state.s1 & ~(state.s25);
		state.s127 = state.s17 ^ state.s127;
		state.s73 = state.s127 ^ state.s73;
		// With the next line s127 becomes s25 & ~s1.
		state.s127 = state.s25 | state.s1;
		state.s127 = state.s1 ^ state.s127;
		state.s80 = state.s33 & ~(state.s127);
		state.s80 = state.s69 ^ state.s80;
		state.s80 = state.s9 | state.s80;
		state.s137 = state.s1 | state.s137;
		state.s137 = state.s152 ^ state.s137;
		state.s8 = state.s137 ^ state.s8;
		state.s151 = state.s8 & state.s151;
		state.s151 = state.s116 ^ state.s151;
		state.s151 = state.s62 & state.s151;
		state.s157 = state.s8 & state.s157;
		state.s157 = state.s79 ^ state.s157;
		state.s157 = state.s157 | state.s62;
		state.s76 = state.s8 & state.s76;
		state.s76 = state.s139 ^ state.s76;
		state.s76 = state.s62 | state.s76;
		state.s120 = state.s8 & state.s120;
		state.s120 = state.s91 ^ state.s120;
		state.s120 = state.s120 & ~(state.s62);
		state.s161 = state.s8 & state.s161;
		state.s161 = state.s113 ^ state.s161;
		state.s76 = state.s161 ^ state.s76;
		state.s41 = state.s76 ^ state.s41;
		state.s164 = state.s8 & ~(state.s164);
		state.s164 = state.s142 ^ state.s164;
		state.s157 = state.s164 ^ state.s157;
		state.s27 = state.s157 ^ state.s27;
		// With the next line s157 becomes s5 & s27.
		state.s157 = state.s5 & ~(state.s27);
		state.s157 = state.s5 ^ state.s157;
		state.s142 = state.s27 | state.s5;
		state.s76 = state.s5 ^ state.s27;
		state.s161 = state.s5 & ~(state.s27);
		state.s151 = state.s164 ^ state.s151;
		state.s31 = state.s151 ^ state.s31;
		state.s110 = state.s8 & state.s110;
		state.s110 = state.s150 ^ state.s110;
		state.s120 = state.s110 ^ state.s120;
		state.s84 = state.s120 ^ state.s84;
		state.s120 = state.s5 | state.s84;
		state.s110 = state.s5 & ~(state.s84);
		state.s64 = state.s64 & ~(state.s1);
		state.s64 = state.s145 ^ state.s64;
		state.s58 = state.s64 ^ state.s58;
		state.s64 = state.s42 & state.s58;
		state.s145 = state.s34 ^ state.s58;
		state.s150 = state.s42 & state.s145;
		// s164 and s113 both equal s34 | s58, s91 is s58 & ~s34, and s139 reduces to s58 & s34.
		// For example, s34 = 1100 and s58 = 1010 give 1110, 0010 and 1000.
		state.s151 = state.s34 & ~(state.s58);
		state.s164 = state.s58 | state.s151;
		state.s113 = state.s34 | state.s58;
		state.s91 = state.s58 & ~(state.s34);
		state.s139 = state.s58 & ~(state.s91);
		state.s79 = state.s50 & ~(state.s91);
		state.s116 = state.s1 & ~(state.s25);
		state.s137 = state.s116 & ~(state.s33);
		state.s137 = state.s9 | state.s137;
		state.s137 = state.s85 ^ state.s137;
		state.s133 = state.s137 ^ state.s133;
		state.s40 = state.s133 ^ state.s40;
		state.s140 = state.s40 & ~(state.s140);
		state.s140 = state.s136 ^ state.s140;
		state.s15 = state.s140 ^ state.s15;
		state.s140 = state.s15 & ~(state.s23);
		state.s136 = state.s31 | state.s15;
		state.s133 = state.s15 & state.s23;
		state.s89 = state.s40 & ~(state.s89);
		state.s89 = state.s158 ^ state.s89;
		state.s89 = state.s89 ^ state.s1;
		state.s158 = state.s89 & state.s115;
		state.s95 = state.s40 & ~(state.s95);
		state.s95 = state.s107 ^ state.s95;
		state.s37 = state.s95 ^ state.s37;
		state.s95 = state.s37 & ~(state.s5);
		state.s107 = state.s5 | state.s37;
		state.s93 = state.s40 & state.s93;
		state.s93 = state.s159 ^ state.s93;
		state.s19 = state.s93 ^ state.s19;
		state.s93 = state.s19 & ~(state.s27);
		state.s159 = state.s27 | state.s19;
		state.s116 = state.s33 & state.s116;
		state.s116 = state.s127 ^ state.s116;
		state.s116 = state.s9 | state.s116;
		state.s116 = state.s73 ^ state.s116;
		state.s131 = state.s116 ^ state.s131;
		state.s26 = state.s131 ^ state.s26;
		state.s131 = state.s26 & ~(state.s113);
		state.s131 = state.s42 & state.s131;
		state.s73 = state.s26 & ~(state.s58);
		state.s73 = state.s42 | state.s73;
		state.s113 = state.s113 ^ state.s26;
		state.s131 = state.s113 ^ state.s131;
		state.s127 = state.s26 & state.s34;
		state.s127 = state.s58 ^ state.s127;
		state.s127 = state.s42 & state.s127;
		state.s137 = state.s26 & ~(state.s91);
		state.s137 = state.s151 ^ state.s137;
		state.s85 = state.s42 & state.s137;
		state.s85 = state.s139 ^ state.s85;
		state.s152 = state.s26 & state.s164;
		state.s152 = state.s34 ^ state.s152;
		state.s64 = state.s152 ^ state.s64;
		state.s64 = state.s50 & state.s64;
		// After three more lines s152 is (s2 | s135) & ~s26, because s26 is XOR-ed back out of s2
		// | s135 | s26. s69 keeps the full OR.
		state.s152 = state.s135 | state.s26;
		state.s69 = state.s2 | state.s152;
		state.s152 = state.s2 | state.s152;
		state.s152 = state.s26 ^ state.s152;
		state.s128 = state.s26 & ~(state.s34);
		state.s128 = state.s145 ^ state.s128;

		state.s114 = state.s42 & state.s128;
		state.s128 = state.s128 & ~(state.s42);
		state.s72 = state.s26 & ~(state.s139);
		state.s72 = state.s58 ^ state.s72;
		state.s94 = state.s26 & state.s135;
		state.s123 = state.s94 & ~(state.s34);
		state.s123 = state.s118 ^ state.s123;
		state.s123 = state.s123 & ~(state.s105);
		state.s125 = state.s94 & ~(state.s2);
		state.s134 = state.s94 ^ state.s2;
		state.s134 = state.s134 | state.s34;
		state.s134 = state.s94 ^ state.s134;
		state.s134 = state.s105 | state.s134;
		// s97 becomes s91 | s26, since s26 & ~s91 shares no bits with s91. It is then masked by
		// ~s42 and XOR-ed with s137.
		state.s97 = state.s26 & ~(state.s91);
		state.s97 = state.s91 ^ state.s97;
		state.s97 = state.s97 & ~(state.s42);
		state.s97 = state.s137 ^ state.s97;
		state.s79 = state.s97 ^ state.s79;
		state.s97 = state.s135 ^ state.s26;
		state.s69 = state.s97 ^ state.s69;
		state.s137 = state.s34 & state.s69;
		state.s137 = state.s105 | state.s137;
		state.s69 = state.s34 & ~(state.s69);
		state.s86 = state.s2 | state.s97;
		state.s48 = state.s86 | state.s34;
		state.s48 = state.s152 ^ state.s48;
		state.s134 = state.s48 ^ state.s134;
		state.s134 = state.s10 & state.s134;
		state.s86 = state.s86 & ~(state.s34);
		state.s48 = state.s26 & ~(state.s135);
		state.s96 = state.s48 ^ state.s96;
		state.s96 = state.s96 & ~(state.s105);
		state.s152 = state.s48 ^ state.s2;
		state.s48 = state.s26 & ~(state.s48);
		state.s48 = state.s2 | state.s48;
		state.s48 = state.s94 ^ state.s48;
		state.s48 = state.s34 & ~(state.s48);
		state.s48 = state.s97 ^ state.s48;
		// With the next line s13 becomes s91 & ~s26.
		state.s13 = state.s26 & state.s91;
		state.s13 = state.s91 ^ state.s13;
		state.s13 = state.s42 & ~(state.s13);
		state.s13 = state.s113 ^ state.s13;
		state.s64 = state.s13 ^ state.s64;
		state.s13 = state.s26 & ~(state.s34);
		state.s13 = state.s58 ^ state.s13;
		state.s128 = state.s13 ^ state.s128;
		state.s128 = state.s50 & ~(state.s128);
		state.s113 = state.s42 & ~(state.s13);
		state.s113 = state.s72 ^ state.s113;
		state.s113 = state.s50 & state.s113;
		// With the next line s72 becomes s145 | s26 by the same disjoint-XOR rule.
		state.s72 = state.s26 & ~(state.s145);
		state.s72 = state.s145 ^ state.s72;
		state.s150 = state.s72 ^ state.s150;
		state.s150 = state.s50 & ~(state.s150);
		state.s150 = state.s85 ^ state.s150;
		state.s150 = state.s4 | state.s150;
		state.s72 = state.s42 & ~(state.s72);
		state.s85 = state.s26 & ~(state.s151);
		state.s85 = state.s145 ^ state.s85;
		state.s85 = state.s42 | state.s85;
		state.s85 = state.s13 ^ state.s85;
		state.s113 = state.s85 ^ state.s113;
		state.s150 = state.s113 ^ state.s150;
		state.s7 = state.s150 ^ state.s7;
		state.s136 = state.s7 & state.s136;
		state.s150 = state.s26 & ~(state.s34);
		state.s150 = state.s139 ^ state.s150;
		state.s139 = state.s42 & ~(state.s150);
		state.s139 = state.s150 ^ state.s139;
		state.s150 = state.s26 & state.s58;
		state.s150 = state.s145 ^ state.s150;
		state.s145 = state.s42 & state.s150;
		state.s145 = state.s34 ^ state.s145;
		state.s145 = state.s50 & state.s145;
		state.s145 = state.s127 ^ state.s145;
		state.s145 = state.s4 | state.s145;
		state.s73 = state.s150 ^ state.s73;
		state.s128 = state.s73 ^ state.s128;
		state.s145 = state.s128 ^ state.s145;
		state.s21 = state.s145 ^ state.s21;
		// s128 becomes s37 & s21, because s145 is s37 & ~s21.
		state.s145 = state.s37 & ~(state.s21);
		state.s128 = state.s37 & ~(state.s145);
		state.s107 = state.s145 ^ state.s107;
		state.s107 = state.s107 & ~(state.s84);
		state.s107 = state.s21 ^ state.s107;
		state.s73 = state.s5 | state.s145;
		state.s73 = state.s37 ^ state.s73;
		state.s73 = state.s84 | state.s73;
		state.s150 = state.s5 | state.s145;
		state.s127 = state.s145 & ~(state.s5);
		state.s113 = state.s21 & ~(state.s37);
		// s85 and s13 receive the same OR here and then separate through different XORs.
		state.s85 = state.s5 | state.s113;
		state.s13 = state.s5 | state.s113;
		state.s13 = state.s128 ^ state.s13;
		state.s128 = state.s37 | state.s113;
		state.s85 = state.s128 ^ state.s85;
		state.s85 = state.s84 | state.s85;
		state.s128 = state.s128 & ~(state.s5);
		state.s128 = state.s21 ^ state.s128;
		state.s85 = state.s128 ^ state.s85;
		state.s113 = state.s113 & ~(state.s5);
		state.s113 = state.s145 ^ state.s113;
		state.s110 = state.s113 ^ state.s110;
		state.s113 = state.s37 | state.s21;
		state.s95 = state.s113 ^ state.s95;
		state.s113 = state.s84 & ~(state.s95);
		state.s113 = state.s21 ^ state.s113;
		state.s73 = state.s95 ^ state.s73;
		state.s95 = state.s21 ^ state.s5;
		state.s145 = state.s95 | state.s84;
		state.s145 = state.s127 ^ state.s145;
		state.s95 = state.s95 | state.s84;
		state.s95 = state.s13 ^ state.s95;
		state.s13 = state.s21 ^ state.s37;
		state.s150 = state.s13 ^ state.s150;
		state.s120 = state.s150 ^ state.s120;
		state.s150 = state.s26 & state.s164;
		state.s72 = state.s150 ^ state.s72;
		state.s72 = state.s50 & state.s72;
		state.s72 = state.s131 ^ state.s72;
		state.s72 = state.s72 & ~(state.s4);
		state.s72 = state.s79 ^ state.s72;
		state.s57 = state.s72 ^ state.s57;
		// s72 and s79 both get s57 & ~s41, while s131, s150 and s128 all get s57 & s41, each read
		// separately afterwards.
		state.s72 = state.s57 & ~(state.s41);
		state.s79 = state.s57 & ~(state.s41);
		state.s131 = state.s57 & state.s41;
		state.s150 = state.s57 & state.s41;
		state.s13 = state.s57 & state.s3;
		state.s127 = state.s41 ^ state.s57;
		state.s127 = state.s3 & state.s127;
		state.s128 = state.s57 & state.s41;
		state.s164 = state.s26 & state.s164;
		state.s164 = state.s151 ^ state.s164;

		state.s114 = state.s164 ^ state.s114;
		state.s114 = state.s50 & ~(state.s114);
		state.s114 = state.s139 ^ state.s114;
		state.s114 = state.s114 & ~(state.s4);
		state.s114 = state.s64 ^ state.s114;
		state.s47 = state.s114 ^ state.s47;
		state.s114 = state.s135 & ~(state.s26);
		// s64 becomes s135 | s26, since s114 is s135 & ~s26.
		state.s64 = state.s114 | state.s26;
		state.s139 = state.s64 & ~(state.s2);
		state.s139 = state.s135 ^ state.s139;
		state.s86 = state.s139 ^ state.s86;
		state.s137 = state.s86 ^ state.s137;
		state.s134 = state.s137 ^ state.s134;
		state.s134 = state.s134 ^ state.s25;
		// s137 and s164 hold the same OR, and s86 and s151 hold the same AND-NOT.
		state.s137 = state.s115 | state.s134;
		state.s86 = state.s134 & ~(state.s115);
		state.s164 = state.s115 | state.s134;
		state.s151 = state.s134 & ~(state.s115);
		state.s69 = state.s139 ^ state.s69;
		state.s64 = state.s64 & ~(state.s2);
		state.s64 = state.s64 & ~(state.s34);
		state.s64 = state.s125 ^ state.s64;
		state.s64 = state.s10 & ~(state.s64);
		state.s141 = state.s114 ^ state.s141;
		state.s141 = state.s141 | state.s34;
		state.s141 = state.s2 ^ state.s141;
		state.s141 = state.s105 | state.s141;
		state.s125 = state.s2 | state.s114;
		state.s125 = state.s135 ^ state.s125;
		state.s91 = state.s34 & state.s125;
		state.s91 = state.s152 ^ state.s91;
		state.s91 = state.s91 & ~(state.s105);
		state.s91 = state.s48 ^ state.s91;
		state.s125 = state.s125 & ~(state.s34);
		state.s125 = state.s97 ^ state.s125;
		state.s141 = state.s125 ^ state.s141;
		// With the next line s125 becomes s114 & s2.
		state.s125 = state.s114 & ~(state.s2);
		state.s125 = state.s114 ^ state.s125;
		state.s125 = state.s34 & state.s125;
		state.s125 = state.s118 ^ state.s125;
		state.s123 = state.s125 ^ state.s123;
		state.s123 = state.s10 & ~(state.s123);
		state.s123 = state.s91 ^ state.s123;
		state.s39 = state.s123 ^ state.s39;
		// From here to the end, s123 and s125 hold s39 & ~s31, s118 and s48 hold s39 & s31, and
		// s91 holds s31 ^ s39. Nothing later in this call reads them, so they are left in the
		// state when process returns.
		state.s123 = state.s39 & ~(state.s31);
		state.s91 = state.s31 ^ state.s39;
		state.s125 = state.s39 & ~(state.s31);
		state.s118 = state.s39 & state.s31;
		state.s48 = state.s39 & state.s31;
		state.s67 = state.s2 | state.s114;
		state.s67 = state.s97 ^ state.s67;
	}
}
