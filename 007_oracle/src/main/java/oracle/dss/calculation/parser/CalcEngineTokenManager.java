/*
 * Turns calculation-expression text into tokens, reading characters through ASCII_CharStream's
 * static methods. getNextToken starts each token with jjMoveStringLiteralDfa0_0, whose chain of
 * per-position methods follows the fixed texts in jjstrLiteralImages by narrowing two masks: bit k
 * of active0 stands for kind k, and bit k of active1 for kind 64 + k. When no fixed text can
 * continue, jjStopStringLiteralDfa_0 picks a start state and jjMoveNfa_0 matches the pattern
 * kinds. The methods record the longest match so far in the static jjmatchedKind and jjmatchedPos,
 * and getNextToken pushes back anything read past it. All state is static, so once a stream is set
 * a second constructor call throws, and ReInit is the way to scan another stream.
 */
package oracle.dss.calculation.parser;

import java.io.IOException;

/**
 * Every field and method apart from the two constructors is static, so every instance shares one
 * scanner state and one current character.
 */
public class CalcEngineTokenManager implements CalcEngineConstants
{
    /**
     * Called when fixed-text matching stops after pos + 1 characters, with active0 and active1
     * holding the texts that were still possible. It returns the jjMoveNfa_0 state to resume from,
     * or -1 when no pattern can continue, and it may record kind 88 or 89 as the match so far.
     * Callers at end of input call it only for that recording and ignore the state it returns.
     */
    private static final int jjStopStringLiteralDfa_0(int pos, long active0, long active1) {
        switch (pos) {
        case 0:
            // At pos 0 the single-character texts lead to their own states: bit 26 (the double
            // quote) goes to 23, bits 1 to 3 (tab, line feed, carriage return) go to 24, bit 27
            // (backslash) goes to 4, and bit 35 (period) goes to 25.
            if ((active0 & 67108864L) != 0L)
                return 23;
            if ((active0 & 14L) != 0L)
                return 24;
            if ((active0 & 134217728L) != 0L)
                return 4;
            if ((active0 & 34359738368L) != 0L)
                return 25;
            // If no candidate overlaps these masks, no pattern continues and -1 ends the scan.
            // Otherwise the first character is recorded as kind 88, and jjmatchedPos stays at the
            // 0 that getNextToken set.
            if ((active0 & -35184304980480L) == 0L && (active1 & 16777215L) == 0L)
                return -1;
            jjmatchedKind = 88;
            return 24;
        case 1:
            // From pos 1 onward the fallback kind is 89 rather than 88, and it is recorded at the
            // current position.
            if ((active0 & -35184304980480L) == 0L && (active1 & 16777215L) == 0L)
                return -1;
            jjmatchedKind = 89;
            jjmatchedPos = 1;
            return 24;
        case 2:
            // Candidates in this first group, which includes Sum (51), DAY (12), qdr (85) and Lag
            // with its longer forms (66 to 68), resume in state 24 without changing the recorded
            // match.
            if ((active0 & 2251799813689344L) != 0L || (active1 & 2097180L) != 0L)
                return 24;
            if ((active0 & -2286984118669824L) == 0L && (active1 & 14680035L) == 0L)
                return -1;
            // The position check keeps a fixed text that already completed here. For example,
            // after jjMoveStringLiteralDfa2_0 records "Lag" as kind 66 at position 2, a failure on
            // the fourth character comes back here with pos 2, and kind 66 is not replaced by the
            // generic 89.
            if (jjmatchedPos != 2)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 2;
            }
            return 24;
        case 3:
            // From pos 3 on, the cases test the continuing group first, so the generic kind 89 is
            // recorded at this position before the group that only resumes in state 24 is checked.
            if ((active0 & -146402172194601472L) != 0L || (active1 & 14680027L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 3;
                return 24;
            }
            if ((active0 & 144115188075931648L) == 0L && (active1 & 32L) == 0L)
                return -1;
            return 24;
        case 4:
            if ((active0 & -1020241237395995136L) != 0L || (active1 & 14286811L) != 0L)
            {
                // Same guard as at pos 2: a kind already recorded at position 4 by a completed
                // text such as "level" (81) keeps priority over 89.
                if (jjmatchedPos != 4)
                {
                    jjmatchedKind = 89;
                    jjmatchedPos = 4;
                }
                return 24;
            }
            if ((active0 & 873839065201393664L) == 0L && (active1 & 393216L) == 0L)
                return -1;
            return 24;
        case 5:
            if ((active0 & -1020241237396127232L) != 0L || (active1 & 14546907L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 5;
                return 24;
            }
            if ((active0 & 132096L) != 0L || (active1 & 2048L) != 0L)
                return 24;
            return -1;
        case 6:
            if ((active0 & 914793724674048L) != 0L || (active1 & 1572864L) != 0L)
                return 24;
            if ((active0 & -1021156031120801280L) == 0L && (active1 & 12974043L) == 0L)
                return -1;
            // Position 6 can already hold "measure" (83), recorded by jjMoveStringLiteralDfa6_0
            // before it tries "measureName".
            if (jjmatchedPos != 6)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 6;
            }
            return 24;
        case 7:
            if ((active0 & 1152921504606846976L) != 0L || (active1 & 24576L) != 0L)
                return 24;
            if ((active0 & -2174077535727648256L) == 0L && (active1 & 13998043L) == 0L)
                return -1;
            // Position 7 can already hold "function" (77), recorded before "functionName" is
            // tried.
            if (jjmatchedPos != 7)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 7;
            }
            return 24;
        case 8:
            if ((active0 & 35184380477952L) != 0L || (active1 & 12948480L) != 0L)
                return 24;
            if ((active0 & -2174112720108126208L) == 0L && (active1 & 1065947L) == 0L)
                return -1;
            // Position 8 can already hold "selection" (86) or "hierarchy" (79), so the generic
            // kind must not overwrite them.
            if (jjmatchedPos != 8)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 8;
            }
            return 24;
        case 9:
            if ((active0 & 4503599631564800L) != 0L || (active1 & 18L) != 0L)
                return 24;
            if ((active0 & -2178616319739691008L) == 0L && (active1 & 9520073L) == 0L)
                return -1;
            jjmatchedKind = 89;
            jjmatchedPos = 9;
            return 24;
        case 10:
            if ((active1 & 1049088L) != 0L)
                return 24;
            if ((active0 & -2178616319739691008L) != 0L || (active1 & 8470985L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 10;
                return 24;
            }
            return -1;
        case 11:
            if ((active0 & 4611686018427387904L) != 0L || (active1 & 16385L) != 0L)
                return 24;
            if ((active0 & -6790302338167078912L) != 0L || (active1 & 8454600L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 11;
                return 24;
            }
            return -1;
        case 12:
            if ((active0 & 36028797018963968L) != 0L || (active1 & 8454600L) != 0L)
                return 24;
            if ((active0 & -6826331135186042880L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 12;
                return 24;
            }
            return -1;
        // From pos 13 on, only active0 can still be non-zero, because every text of kind 64 or
        // higher ends by position 12.
        case 13:
            if ((active0 & 2306968909120536576L) != 0L)
                return 24;
            if ((active0 & -9133300044306579456L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 13;
                return 24;
            }
            return -1;
        case 14:
            if ((active0 & -9151314442816847872L) != 0L)
                return 24;
            if ((active0 & 18014398510268416L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 14;
                return 24;
            }
            return -1;
        case 15:
            if ((active0 & 18014398510268416L) != 0L)
            {
                jjmatchedKind = 89;
                jjmatchedPos = 15;
                return 24;
            }
            return -1;
        // Positions past 15 never reach this method with live candidates, because the longest
        // fixed texts (kinds 18, 19 and 54) are 17 characters and finish inside
        // jjMoveStringLiteralDfa16_0.
        default:
            return -1;
        }
    }
    
    /**
     * Hands over from fixed-text matching to the pattern scan. The state chosen for the first pos
     * + 1 characters becomes the start, and curChar, which no fixed text accepted, is scanned at
     * position pos + 1. A -1 start state gives an empty state list, so jjMoveNfa_0 returns after
     * one step and leaves the recorded match unchanged.
     */
    private static final int jjStartNfa_0(int pos, long active0, long active1) {
        return jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, active0, active1),
                pos + 1);
    }
    
    /**
     * Records a completed token without reading ahead, so that match can't grow. It is used for
     * punctuation such as "+" (kind 28) and for the closing "]" of "[END]", and it returns how
     * many characters were consumed.
     */
    private static final int jjStopAtPos(int pos, int kind) {
        jjmatchedKind = kind;
        jjmatchedPos = pos;
        return pos + 1;
    }
    
    /**
     * Records a completed fixed text, then reads one more character and lets jjMoveNfa_0 try to
     * extend the match from the given state. A longer match found there replaces jjmatchedKind and
     * jjmatchedPos; otherwise the fixed text stands. At end of input it returns pos + 1 with the
     * fixed text as the match.
     */
    private static final int jjStartNfaWithStates_0(int pos, int kind, int state) {
        jjmatchedKind = kind;
        jjmatchedPos = pos;
        try { curChar = ASCII_CharStream.readChar(); }
        catch(IOException e) { return pos + 1; }
        return jjMoveNfa_0(state, pos + 1);
    }
    
    /**
     * Dispatches on the first character of a token, using its ASCII code. Single-character tokens
     * stop at once. Initials of keywords pass the set of texts starting with that letter to the
     * next step. For example, 'D' (68) passes bits 52, 25 and 12, which are "Difference",
     * "DEFAULT" and "DAY". Matching is case-sensitive: 'M' passes kinds 48, 49 and 70 to 73, and
     * 'm' passes 75, 83 and 84.
     */
    private static final int jjMoveStringLiteralDfa0_0() {
        switch (curChar) {
        // Tab, line feed and carriage return are kinds 1 to 3, which jjtoSkip drops. The scan
        // still goes on in state 24, so a longer match starting here would replace them.
        case 9:
            return jjStartNfaWithStates_0(0, 1, 24);
        case 10:
            return jjStartNfaWithStates_0(0, 2, 24);
        case 13:
            return jjStartNfaWithStates_0(0, 3, 24);
        // Space is kind 4, which jjtoSpecial keeps as a special token; getNextToken chains it in
        // front of the next real token.
        case 32:
            return jjStopAtPos(0, 4);
        // A double quote is kind 26 on its own, but state 23 lets the pattern scan extend it into
        // the quoted forms handled by states 8 to 16.
        case 34:
            return jjStartNfaWithStates_0(0, 26, 23);
        case 38:
            return jjStopAtPos(0, 41);
        case 40:
            return jjStopAtPos(0, 36);
        case 41:
            return jjStopAtPos(0, 37);
        case 42:
            return jjStopAtPos(0, 30);
        case 43:
            return jjStopAtPos(0, 28);
        case 44:
            return jjStopAtPos(0, 38);
        case 45:
            return jjStopAtPos(0, 31);
        // A period is kind 35 by itself, and continuing from state 25 lets a longer pattern match
        // replace it.
        case 46:
            return jjStartNfaWithStates_0(0, 35, 25);
        case 47:
            return jjStopAtPos(0, 29);
        case 58:
            return jjStopAtPos(0, 33);
        case 59:
            return jjStopAtPos(0, 39);
        case 65:
            return jjMoveStringLiteralDfa1_0(105553120460800L, 0L);
        case 67:
            return jjMoveStringLiteralDfa1_0(-2305702271708561408L, 0L);
        case 68:
            return jjMoveStringLiteralDfa1_0(4503599660929024L, 0L);
        case 70:
            return jjMoveStringLiteralDfa1_0(0L, 3L);
        case 72:
            return jjMoveStringLiteralDfa1_0(524800L, 0L);
        case 73:
            return jjMoveStringLiteralDfa1_0(9007199254740992L, 0L);
        case 76:
            return jjMoveStringLiteralDfa1_0(1312768L, 60L);
        case 77:
            return jjMoveStringLiteralDfa1_0(844424930148352L, 960L);
        case 80:
            return jjMoveStringLiteralDfa1_0(127226689473348608L, 0L);
        case 81:
            return jjMoveStringLiteralDfa1_0(32768L, 0L);
        case 82:
            return jjMoveStringLiteralDfa1_0(432345564227567616L, 0L);
        case 83:
            return jjMoveStringLiteralDfa1_0(578712552125497344L, 0L);
        case 84:
            return jjMoveStringLiteralDfa1_0(2097152L, 0L);
        case 86:
            return jjMoveStringLiteralDfa1_0(1152921504606846976L, 0L);
        case 87:
            return jjMoveStringLiteralDfa1_0(8192L, 0L);
        case 89:
            return jjMoveStringLiteralDfa1_0(65536L, 0L);
        // '[' is recorded as the one-character kind 32 before "[END]" (bit 5) is tried. Input such
        // as "[EX" therefore falls back to the "[" token unless a later step records something
        // longer.
        case 91:
            jjmatchedKind = 32;
            return jjMoveStringLiteralDfa1_0(32L, 0L);
        // Backslash is kind 27, and state 4 lets the pattern scan extend it.
        case 92:
            return jjStartNfaWithStates_0(0, 27, 4);
        case 93:
            return jjStopAtPos(0, 34);
        case 94:
            return jjStopAtPos(0, 40);
        // Lower-case initials lead only to kinds 64 and above, so their candidates travel in
        // active1. For example, 'd' passes 5120, which is bits 10 and 12: "dimension" (74) and
        // "dimMember" (76).
        case 100:
            return jjMoveStringLiteralDfa1_0(0L, 5120L);
        case 102:
            return jjMoveStringLiteralDfa1_0(0L, 24576L);
        case 104:
            return jjMoveStringLiteralDfa1_0(0L, 98304L);
        case 108:
            return jjMoveStringLiteralDfa1_0(0L, 393216L);
        case 109:
            return jjMoveStringLiteralDfa1_0(0L, 1574912L);
        case 113:
            return jjMoveStringLiteralDfa1_0(0L, 2097152L);
        case 115:
            return jjMoveStringLiteralDfa1_0(0L, 12582912L);
        case 124:
            return jjStopAtPos(0, 43);
        case 126:
            return jjStopAtPos(0, 42);
        // Digits and every character that starts no fixed text are scanned by the patterns from
        // state 0 at position 0.
        default:
            return jjMoveNfa_0(0, 0);
        }
    }
    
    /**
     * Reads the second character and picks the texts that have it in second place.
     * jjMoveStringLiteralDfa2_0 intersects that mask with the set passed in here. This step has no
     * intersection check of its own, because jjMoveStringLiteralDfa0_0 only calls it with a
     * non-empty set. At end of input one character has been consumed.
     */
    private static final int jjMoveStringLiteralDfa1_0(long active0, long active1) {
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(0, active0, active1);
            return 1;
        }
        switch (curChar) {
        case 65:
            return jjMoveStringLiteralDfa2_0(active0, 5120L, active1, 0L);
        case 69:
            return jjMoveStringLiteralDfa2_0(active0, 43196448L, active1, 0L);
        case 73:
            return jjMoveStringLiteralDfa2_0(active0, 526848L, active1, 0L);
        case 76:
            return jjMoveStringLiteralDfa2_0(active0, 4194304L, active1, 0L);
        case 79:
            return jjMoveStringLiteralDfa2_0(active0, 2375680L, active1, 0L);
        case 85:
            return jjMoveStringLiteralDfa2_0(active0, 16809984L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa2_0(active0, 8503077571452207104L,
                    active1, 28L);
        case 100:
            return jjMoveStringLiteralDfa2_0(active0, 0L, active1, 2097152L);
        case 101:
            return jjMoveStringLiteralDfa2_0(active0, 127226689473216512L,
                    active1, 14551072L);
        case 103:
            return jjMoveStringLiteralDfa2_0(active0, 35184372088832L, active1,
                    0L);
        case 104:
            return jjMoveStringLiteralDfa2_0(active0, 576460752303423488L,
                    active1, 0L);
        case 105:
            return jjMoveStringLiteralDfa2_0(active0, 5066549580791808L,
                    active1, 103427L);
        case 110:
            return jjMoveStringLiteralDfa2_0(active0, 9007199254740992L,
                    active1, 0L);
        case 111:
            return jjMoveStringLiteralDfa2_0(active0, 140737488355328L,
                    active1, 960L);
        case 117:
            return jjMoveStringLiteralDfa2_0(active0, -9221120237041090560L,
                    active1, 24576L);
        case 118:
            return jjMoveStringLiteralDfa2_0(active0, 70368744177664L, active1,
                    0L);
        default:
            break;
        }
        // No fixed text has this second character, so the pattern scan takes curChar at position
        // 1, starting from the state chosen for the one-character prefix.
        return jjStartNfa_0(0, active0, active1);
    }
    
    /**
     * Handles the third character. The first test intersects the new masks with the old ones. If
     * nothing survives, curChar is still the second character and was no real continuation, so the
     * pattern scan restarts at position 1 with the old candidates. Worked example "DAY": 'D'
     * leaves bits 52, 25 and 12; 'A' passes bits 12 and 10; the intersection is bit 12 alone; then
     * 'Y' here completes kind 12 at position 2.
     */
    private static final int jjMoveStringLiteralDfa2_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(0, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(1, active0, active1);
            return 2;
        }
        switch (curChar) {
        case 65:
            return jjMoveStringLiteralDfa3_0(active0, 98304L, active1, 0L);
        case 69:
            return jjMoveStringLiteralDfa3_0(active0, 8704L, active1, 0L);
        case 70:
            return jjMoveStringLiteralDfa3_0(active0, 33554432L, active1, 0L);
        case 71:
            return jjMoveStringLiteralDfa3_0(active0, 524288L, active1, 0L);
        case 76:
            return jjMoveStringLiteralDfa3_0(active0, 12582912L, active1, 0L);
        case 78:
            return jjMoveStringLiteralDfa3_0(active0, 16416L, active1, 0L);
        case 82:
            return jjMoveStringLiteralDfa3_0(active0, 16909312L, active1, 0L);
        case 83:
            return jjMoveStringLiteralDfa3_0(active0, 2048L, active1, 0L);
        case 84:
            return jjMoveStringLiteralDfa3_0(active0, 2097152L, active1, 0L);
        case 86:
            return jjMoveStringLiteralDfa3_0(active0, 1048576L, active1, 0L);
        case 87:
            return jjMoveStringLiteralDfa3_0(active0, 262144L, active1, 0L);
        case 89:
            // "DAY" is complete. The character after it is still offered to state 24, which may
            // extend it into a longer pattern match.
            if ((active0 & 4096L) != 0L)
                return jjStartNfaWithStates_0(2, 12, 24);
            break;
        case 97:
            return jjMoveStringLiteralDfa3_0(active0, 576460752303423488L,
                    active1, 1572896L);
        case 100:
            return jjMoveStringLiteralDfa3_0(active0, 9007199254740992L,
                    active1, 0L);
        case 101:
            return jjMoveStringLiteralDfa3_0(active0, 70368744177664L, active1,
                    98304L);
        case 102:
            return jjMoveStringLiteralDfa3_0(active0, 4503599627370496L,
                    active1, 0L);
        // Worked example "Lag": 'L' gives active1 bits 2 to 5 (kinds 66 to 69); 'a' keeps bits 2
        // to 4; 'g' records kind 66 at position 2 and keeps bits 3 and 4 ("LagDifference",
        // "LagPercent") for the next step. If those fail later, the recorded kind 66 stands.
        case 103:
            if ((active1 & 4L) != 0L) {
                jjmatchedKind = 66;
                jjmatchedPos = 2;
            }
            return jjMoveStringLiteralDfa3_0(active0, 35184372088832L, active1,
                    24L);
        case 108:
            return jjMoveStringLiteralDfa3_0(active0, 6917529027641081856L,
                    active1, 12582912L);
        case 109:
            // "Sum" (bit 51) completes here. Other texts with 'm' third, such as "CumulativeTotal"
            // (the sign bit, kind 63) or "dimension", go on to the next step.
            if ((active0 & 2251799813685248L) != 0L)
                return jjStartNfaWithStates_0(2, 51, 24);
            return jjMoveStringLiteralDfa3_0(active0, Long.MIN_VALUE,
                    active1, 7168L);
        case 110:
            return jjMoveStringLiteralDfa3_0(active0, 144678138029277184L,
                    active1, 24576L);
        case 114:
            // "qdr" (kind 85) completes at three characters.
            if ((active1 & 2097152L) != 0L)
                return jjStartNfaWithStates_0(2, 85, 24);
            return jjMoveStringLiteralDfa3_0(active0, 1280148194080063488L,
                    active1, 0L);
        case 115:
            return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 3L);
        case 116:
            return jjMoveStringLiteralDfa3_0(active0, 288230376151711744L,
                    active1, 0L);
        case 117:
            return jjMoveStringLiteralDfa3_0(active0, 140737488355328L, active1,
                    0L);
        case 118:
            return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 394176L);
        case 120:
            return jjMoveStringLiteralDfa3_0(active0, 281474976710656L,
                    active1, 0L);
        default:
            break;
        }
        // The pattern scan resumes at position 2 with curChar, the third character, from the state
        // chosen for the two-character prefix.
        return jjStartNfa_0(1, active0, active1);
    }
    
    /**
     * Same narrowing step for the fourth character. If the intersection is empty, curChar is still
     * the third character, so the scan resumes at position 2; at end of input three characters
     * have been consumed. Each later jjMoveStringLiteralDfaN_0 follows this pattern, one position
     * further.
     */
    private static final int jjMoveStringLiteralDfa3_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(1, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(2, active0, active1);
            return 3;
        }
        switch (curChar) {
        case 65:
            return jjMoveStringLiteralDfa4_0(active0, 35651584L, active1, 0L);
        case 68:
            // Both "[END]" (active0 bit 5) and "LagDifference" (active1 bit 3) have 'D' in fourth
            // place.
            return jjMoveStringLiteralDfa4_0(active0, 32L, active1, 8L);
        case 69:
            return jjMoveStringLiteralDfa4_0(active0, 9700352L, active1, 0L);
        case 72:
            return jjMoveStringLiteralDfa4_0(active0, 524288L, active1, 0L);
        case 73:
            return jjMoveStringLiteralDfa4_0(active0, 131072L, active1, 0L);
        case 75:
            // "WEEK" (kind 13) completes.
            if ((active0 & 8192L) != 0L)
                return jjStartNfaWithStates_0(3, 13, 24);
            break;
        case 77:
            return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 4096L);
        case 80:
            return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 16L);
        case 82:
            // "YEAR" (kind 16) completes. Otherwise the 'R' continues texts such as "QUARTER" and
            // "PARENT".
            if ((active0 & 65536L) != 0L)
                return jjStartNfaWithStates_0(3, 16, 24);
            return jjMoveStringLiteralDfa4_0(active0, 16810496L, active1, 0L);
        case 84:
            // "LIST" (kind 11) completes.
            if ((active0 & 2048L) != 0L)
                return jjStartNfaWithStates_0(3, 11, 24);
            return jjMoveStringLiteralDfa4_0(active0, 16384L, active1, 0L);
        case 95:
            return jjMoveStringLiteralDfa4_0(active0, 4194304L, active1, 0L);
        case 98:
            return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 2048L);
        case 99:
            return jjMoveStringLiteralDfa4_0(active0, 127226689473216512L,
                    active1, 24579L);
        case 100:
            if ((active1 & 32L) != 0L)
                return jjStartNfaWithStates_0(3, 69, 24);
            break;
        case 101:
            return jjMoveStringLiteralDfa4_0(active0, 6926536226895822848L,
                    active1, 12977152L);
        case 102:
            return jjMoveStringLiteralDfa4_0(active0, 4503599627370496L,
                    active1, 0L);
        case 105:
            return jjMoveStringLiteralDfa4_0(active0, 1441996305688690688L,
                    active1, 960L);
        case 107:
            // "Rank" (kind 57) completes.
            if ((active0 & 144115188075855872L) != 0L)
                return jjStartNfaWithStates_0(3, 57, 24);
            break;
        case 110:
            return jjMoveStringLiteralDfa4_0(active0, 140737488355328L, active1,
                    0L);
        case 114:
            return jjMoveStringLiteralDfa4_0(active0, 576566305419689984L,
                    active1, 98304L);
        case 115:
            return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 1572864L);
        case 117:
            return jjMoveStringLiteralDfa4_0(active0, Long.MIN_VALUE,
                    active1, 0L);
        default:
            break;
        }
        return jjStartNfa_0(2, active0, active1);
    }
    
    /**
     * Fifth-character step. The same entry intersection and end-of-input handling apply, here with
     * four characters consumed.
     */
    private static final int jjMoveStringLiteralDfa4_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(2, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(3, active0, active1);
            return 4;
        }
        switch (curChar) {
        case 65:
            return jjMoveStringLiteralDfa5_0(active0, 512L, active1, 0L);
        case 67:
            return jjMoveStringLiteralDfa5_0(active0, 8388608L, active1, 0L);
        case 69:
            return jjMoveStringLiteralDfa5_0(active0, 17301504L, active1, 0L);
        case 72:
            // "MONTH" (kind 14) completes.
            if ((active0 & 16384L) != 0L)
                return jjStartNfaWithStates_0(4, 14, 24);
            break;
        case 76:
            // Both "LEVEL" (20) and "TOTAL" (21) end in 'L' at this position, so both bits are
            // tested; otherwise "ALL_LEVELS" continues.
            if ((active0 & 1048576L) != 0L)
                return jjStartNfaWithStates_0(4, 20, 24);
            if ((active0 & 2097152L) != 0L)
                return jjStartNfaWithStates_0(4, 21, 24);
            return jjMoveStringLiteralDfa5_0(active0, 4194304L, active1, 0L);
        case 78:
            return jjMoveStringLiteralDfa5_0(active0, 1024L, active1, 0L);
        case 79:
            return jjMoveStringLiteralDfa5_0(active0, 131072L, active1, 0L);
        case 83:
            return jjMoveStringLiteralDfa5_0(active0, 262144L, active1, 0L);
        case 84:
            return jjMoveStringLiteralDfa5_0(active0, 32768L, active1, 0L);
        case 85:
            return jjMoveStringLiteralDfa5_0(active0, 33554432L, active1, 0L);
        // "[END]" ends on ']' and is not extended further, because jjStopAtPos reads nothing more.
        case 93:
            if ((active0 & 32L) != 0L)
                return jjStopAtPos(4, 5);
            break;
        case 97:
            return jjMoveStringLiteralDfa5_0(active0, 1152991873351024640L,
                    active1, 98307L);
        case 99:
            return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 12582912L);
        case 101:
            // "Share" (kind 59) completes.
            if ((active0 & 576460752303423488L) != 0L)
                return jjStartNfaWithStates_0(4, 59, 24);
            return jjMoveStringLiteralDfa5_0(active0, 131765473472675840L,
                    active1, 6160L);
        case 105:
            return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 8L);
        case 108:
            // "level" (kind 81) is recorded at position 4, but the scan goes on to try "levelName"
            // (active1 bit 18).
            if ((active1 & 131072L) != 0L) {
                jjmatchedKind = 81;
                jjmatchedPos = 4;
            }
            return jjMoveStringLiteralDfa5_0(active0, Long.MIN_VALUE,
                    active1, 262144L);
        case 109:
            return jjMoveStringLiteralDfa5_0(active0, 844424930131968L,
                    active1, 0L);
        case 110:
            return jjMoveStringLiteralDfa5_0(active0, 6917529027641081856L,
                    active1, 1984L);
        case 111:
            // "Ratio" (kind 58) completes.
            if ((active0 & 288230376151711744L) != 0L)
                return jjStartNfaWithStates_0(4, 58, 24);
            break;
        case 116:
            // "Count" (kind 47) completes.
            if ((active0 & 140737488355328L) != 0L)
                return jjStartNfaWithStates_0(4, 47, 24);
            return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 24576L);
        case 117:
            return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 1572864L);
        case 120:
            // "Index" (kind 53) completes.
            if ((active0 & 9007199254740992L) != 0L)
                return jjStartNfaWithStates_0(4, 53, 24);
            break;
        default:
            break;
        }
        return jjStartNfa_0(3, active0, active1);
    }
    
    /**
     * Sixth-character step; at end of input five characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa5_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(3, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(4, active0, active1);
            return 5;
        }
        switch (curChar) {
        case 68:
            // "PERIOD" (kind 17) completes.
            if ((active0 & 131072L) != 0L)
                return jjStartNfaWithStates_0(5, 17, 24);
            break;
        case 69:
            return jjMoveStringLiteralDfa6_0(active0, 4227072L, active1, 0L);
        case 76:
            return jjMoveStringLiteralDfa6_0(active0, 33554432L, active1, 0L);
        case 78:
            return jjMoveStringLiteralDfa6_0(active0, 16777216L, active1,
                    262144L);
        case 82:
            return jjMoveStringLiteralDfa6_0(active0, 512L, active1, 0L);
        case 83:
            return jjMoveStringLiteralDfa6_0(active0, 524288L, active1, 0L);
        case 84:
            // "PARENT" (kind 10) completes.
            if ((active0 & 1024L) != 0L)
                return jjStartNfaWithStates_0(5, 10, 24);
            return jjMoveStringLiteralDfa6_0(active0, 8650752L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa6_0(active0, Long.MIN_VALUE,
                    active1, 0L);
        case 100:
            return jjMoveStringLiteralDfa6_0(active0, 6917529027641081856L,
                    active1, 0L);
        case 102:
            return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 8L);
        case 103:
            return jjMoveStringLiteralDfa6_0(active0, 105553116266496L,
                    active1, 960L);
        case 105:
            return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 24576L);
        case 108:
            return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 3L);
        case 109:
            return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 4096L);
        case 110:
            return jjMoveStringLiteralDfa6_0(active0, 1280148194080063488L,
                    active1, 0L);
        case 114:
            // "member" (kind 75) completes.
            if ((active1 & 2048L) != 0L)
                return jjStartNfaWithStates_0(5, 75, 24);
            return jjMoveStringLiteralDfa6_0(active0, 4503599627370496L,
                    active1, 1671184L);
        case 115:
            return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 1024L);
        case 116:
            return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 12582912L);
        case 117:
            return jjMoveStringLiteralDfa6_0(active0, 844424930131968L,
                    active1, 0L);
        default:
            break;
        }
        return jjStartNfa_0(4, active0, active1);
    }
    
    /**
     * Seventh-character step; at end of input six characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa6_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(4, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(5, active0, active1);
            return 6;
        }
        switch (curChar) {
        case 65:
            return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 64L);
        case 67:
            return jjMoveStringLiteralDfa7_0(active0, 512L, active1, 0L);
        case 73:
            return jjMoveStringLiteralDfa7_0(active0, 8388608L, active1, 0L);
        case 77:
            return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 384L);
        case 82:
            // "QUARTER" (kind 15) completes.
            if ((active0 & 32768L) != 0L)
                return jjStartNfaWithStates_0(6, 15, 24);
            break;
        case 84:
            // "CURRENT" (24) and "DEFAULT" (25) both end in 'T' here. Other candidates, such as
            // the "LOWEST_TO_HIGHEST" family and "FiscalTo...", continue.
            if ((active0 & 16777216L) != 0L)
                return jjStartNfaWithStates_0(6, 24, 24);
            if ((active0 & 33554432L) != 0L)
                return jjStartNfaWithStates_0(6, 25, 24);
            return jjMoveStringLiteralDfa7_0(active0, 524288L, active1, 515L);
        case 86:
            return jjMoveStringLiteralDfa7_0(active0, 4194304L, active1, 0L);
        case 95:
            return jjMoveStringLiteralDfa7_0(active0, 262144L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa7_0(active0, 6917564212013170688L,
                    active1, 262144L);
        case 98:
            return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 4096L);
        case 99:
            return jjMoveStringLiteralDfa7_0(active0, 1152921504606846976L,
                    active1, 98320L);
        case 101:
            // "Average" (kind 46) completes outright. "measure" (kind 83) is only recorded,
            // because "measureName" may follow.
            if ((active0 & 70368744177664L) != 0L)
                return jjStartNfaWithStates_0(6, 46, 24);
            if ((active1 & 524288L) != 0L) {
                jjmatchedKind = 83;
                jjmatchedPos = 6;
            }
            return jjMoveStringLiteralDfa7_0(active0, 4503599627370496L,
                    active1, 1048576L);
        case 102:
            return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 8L);
        case 105:
            return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 12583936L);
        case 109:
            // "Maximum" (48) and "Minimum" (49) both end here.
            if ((active0 & 281474976710656L) != 0L)
                return jjStartNfaWithStates_0(6, 48, 24);
            if ((active0 & 562949953421312L) != 0L)
                return jjStartNfaWithStates_0(6, 49, 24);
            break;
        case 111:
            return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 24576L);
        case 116:
            return jjMoveStringLiteralDfa7_0(active0, -9096145347381559296L,
                    active1, 0L);
        default:
            break;
        }
        return jjStartNfa_0(5, active0, active1);
    }
    
    /**
     * Eighth-character step; at end of input seven characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa7_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(5, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(6, active0, active1);
            return 7;
        }
        switch (curChar) {
        case 68:
            return jjMoveStringLiteralDfa8_0(active0, 18014398509481984L,
                    active1, 0L);
        case 69:
            return jjMoveStringLiteralDfa8_0(active0, 4194304L, active1, 0L);
        case 72:
            return jjMoveStringLiteralDfa8_0(active0, 512L, active1, 0L);
        case 77:
            return jjMoveStringLiteralDfa8_0(active0, 36028797018963968L,
                    active1, 0L);
        case 78:
            return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 1048576L);
        case 79:
            return jjMoveStringLiteralDfa8_0(active0, 1125899915231232L,
                    active1, 0L);
        case 84:
            return jjMoveStringLiteralDfa8_0(active0, 262144L, active1, 0L);
        case 86:
            return jjMoveStringLiteralDfa8_0(active0, 72057594037927936L,
                    active1, 0L);
        case 95:
            return jjMoveStringLiteralDfa8_0(active0, 524288L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 128L);
        case 101:
            // "Variance" (kind 60) completes.
            if ((active0 & 1152921504606846976L) != 0L)
                return jjStartNfaWithStates_0(7, 60, 24);
            return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 4120L);
        case 104:
            return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 98304L);
        case 105:
            return jjMoveStringLiteralDfa8_0(active0, Long.MIN_VALUE,
                    active1, 256L);
        case 109:
            return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 262144L);
        case 110:
            // "function" (kind 77) is recorded at position 7 while "functionName" (active1 bit 14)
            // stays a candidate.
            if ((active1 & 8192L) != 0L) {
                jjmatchedKind = 77;
                jjmatchedPos = 7;
            }
            return jjMoveStringLiteralDfa8_0(active0, 4503599627370496L,
                    active1, 16384L);
        case 111:
            return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 12584451L);
        case 114:
            return jjMoveStringLiteralDfa8_0(active0, 6917529027641081856L,
                    active1, 0L);
        case 116:
            return jjMoveStringLiteralDfa8_0(active0, 35184372088832L, active1,
                    0L);
        case 118:
            return jjMoveStringLiteralDfa8_0(active0, 0L, active1, 64L);
        default:
            break;
        }
        return jjStartNfa_0(6, active0, active1);
    }
    
    /**
     * Ninth-character step; at end of input eight characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa8_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(6, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(7, active0, active1);
            return 8;
        }
        switch (curChar) {
        case 68:
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 1L);
        case 71:
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 2L);
        case 76:
            return jjMoveStringLiteralDfa9_0(active0, 4194304L, active1, 0L);
        case 78:
            // "SELECTION" (kind 23) completes.
            if ((active0 & 8388608L) != 0L)
                return jjStartNfaWithStates_0(8, 23, 24);
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 16384L);
        case 79:
            return jjMoveStringLiteralDfa9_0(active0, 262144L, active1, 0L);
        case 84:
            return jjMoveStringLiteralDfa9_0(active0, 6917529027641606144L,
                    active1, 0L);
        case 89:
            // "HIERARCHY" (kind 9) completes.
            if ((active0 & 512L) != 0L)
                return jjStartNfaWithStates_0(8, 9, 24);
            break;
        case 97:
            return jjMoveStringLiteralDfa9_0(active0, 108086391056891904L,
                    active1, 1048576L);
        case 99:
            return jjMoveStringLiteralDfa9_0(active0, 4503599627370496L,
                    active1, 0L);
        case 101:
            // "Aggregate" (45) and "levelName" (82) both complete on this 'e'.
            if ((active0 & 35184372088832L) != 0L)
                return jjStartNfaWithStates_0(8, 45, 24);
            if ((active1 & 262144L) != 0L)
                return jjStartNfaWithStates_0(8, 82, 24);
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 64L);
        case 102:
            return jjMoveStringLiteralDfa9_0(active0, 1125899906842624L,
                    active1, 0L);
        case 105:
            return jjMoveStringLiteralDfa9_0(active0, 18014398509481984L,
                    active1, 0L);
        case 110:
            // "dimension" (74) completes. "selection" (86) is only recorded, because
            // "selectionName" (active1 bit 23) may follow.
            if ((active1 & 1024L) != 0L)
                return jjStartNfaWithStates_0(8, 74, 24);
            if ((active1 & 4194304L) != 0L) {
                jjmatchedKind = 86;
                jjmatchedPos = 8;
            }
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 8388880L);
        case 114:
            // "dimMember" (kind 76) completes.
            if ((active1 & 4096L) != 0L)
                return jjStartNfaWithStates_0(8, 76, 24);
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 8L);
        case 116:
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 512L);
        case 118:
            return jjMoveStringLiteralDfa9_0(active0, Long.MIN_VALUE,
                    active1, 0L);
        case 120:
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 128L);
        case 121:
            // "hierarchy" (kind 79) is recorded, with "hierarchyName" (active1 bit 16) still
            // possible.
            if ((active1 & 32768L) != 0L) {
                jjmatchedKind = 79;
                jjmatchedPos = 8;
            }
            return jjMoveStringLiteralDfa9_0(active0, 0L, active1, 65536L);
        default:
            break;
        }
        return jjStartNfa_0(7, active0, active1);
    }
    
    /**
     * Tenth-character step; at end of input nine characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa9_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(7, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(8, active0, active1);
            return 9;
        }
        switch (curChar) {
        case 78:
            return jjMoveStringLiteralDfa10_0(active0, 0L, active1, 8454144L);
        case 79:
            return jjMoveStringLiteralDfa10_0(active0, 524288L, active1, 0L);
        case 83:
            // "ALL_LEVELS" (kind 22) completes.
            if ((active0 & 4194304L) != 0L)
                return jjStartNfaWithStates_0(9, 22, 24);
            break;
        case 84:
            return jjMoveStringLiteralDfa10_0(active0, 1125899906842624L,
                    active1, 0L);
        case 95:
            return jjMoveStringLiteralDfa10_0(active0, 262144L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa10_0(active0, 0L, active1, 16897L);
        case 101:
            // "Difference" (kind 52) completes.
            if ((active0 & 4503599627370496L) != 0L)
                return jjStartNfaWithStates_0(9, 52, 24);
            return jjMoveStringLiteralDfa10_0(active0, Long.MIN_VALUE,
                    active1, 8L);
        case 102:
            return jjMoveStringLiteralDfa10_0(active0, 18014398509481984L,
                    active1, 0L);
        case 105:
            return jjMoveStringLiteralDfa10_0(active0, 0L, active1, 384L);
        case 109:
            return jjMoveStringLiteralDfa10_0(active0, 0L, active1, 1048576L);
        case 111:
            // "FiscalToGo" (kind 65, active1 bit 1) completes.
            if ((active1 & 2L) != 0L)
                return jjStartNfaWithStates_0(9, 65, 24);
            return jjMoveStringLiteralDfa10_0(active0, 6917529027641081856L,
                    active1, 0L);
        case 114:
            return jjMoveStringLiteralDfa10_0(active0, 108086391056891904L,
                    active1, 64L);
        case 116:
            // "LagPercent" (kind 68) completes.
            if ((active1 & 16L) != 0L)
                return jjStartNfaWithStates_0(9, 68, 24);
            break;
        default:
            break;
        }
        return jjStartNfa_0(8, active0, active1);
    }
    
    /**
     * Eleventh-character step; at end of input ten characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa10_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(8, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(9, active0, active1);
            return 10;
        }
        switch (curChar) {
        case 68:
            return jjMoveStringLiteralDfa11_0(active0, 2305843009213693952L,
                    active1, 0L);
        case 71:
            return jjMoveStringLiteralDfa11_0(active0, 4611686018427387904L,
                    active1, 0L);
        case 72:
            return jjMoveStringLiteralDfa11_0(active0, 262144L, active1, 0L);
        case 84:
            return jjMoveStringLiteralDfa11_0(active0, Long.MIN_VALUE,
                    active1, 0L);
        case 95:
            return jjMoveStringLiteralDfa11_0(active0, 524288L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa11_0(active0, 0L, active1, 8454208L);
        case 101:
            // "measureName" (kind 84) completes.
            if ((active1 & 1048576L) != 0L)
                return jjStartNfaWithStates_0(10, 84, 24);
            break;
        case 102:
            return jjMoveStringLiteralDfa11_0(active0, 18014398509481984L,
                    active1, 0L);
        case 105:
            return jjMoveStringLiteralDfa11_0(active0, 72057594037927936L,
                    active1, 0L);
        case 107:
            return jjMoveStringLiteralDfa11_0(active0, 36028797018963968L,
                    active1, 0L);
        case 108:
            // "MovingTotal" (kind 73) completes.
            if ((active1 & 512L) != 0L)
                return jjStartNfaWithStates_0(10, 73, 24);
            break;
        case 109:
            return jjMoveStringLiteralDfa11_0(active0, 0L, active1, 16768L);
        case 110:
            return jjMoveStringLiteralDfa11_0(active0, 0L, active1, 8L);
        case 111:
            return jjMoveStringLiteralDfa11_0(active0, 1125899906842624L,
                    active1, 0L);
        case 116:
            return jjMoveStringLiteralDfa11_0(active0, 0L, active1, 1L);
        default:
            break;
        }
        return jjStartNfa_0(9, active0, active1);
    }
    
    /**
     * Twelfth-character step; at end of input eleven characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa11_0(long old0, long active0,
            long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(9, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(10, active0, active1);
            return 11;
        }
        switch (curChar) {
        case 73:
            return jjMoveStringLiteralDfa12_0(active0, 262144L, active1, 0L);
        case 76:
            return jjMoveStringLiteralDfa12_0(active0, 524288L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa12_0(active0,
                    2377900603251621888L, active1, 0L);
        case 99:
            return jjMoveStringLiteralDfa12_0(active0, 0L, active1, 8L);
        case 101:
            // "FiscalToDate" (64) and "functionName" (78) complete on this 'e'.
            if ((active1 & 1L) != 0L)
                return jjStartNfaWithStates_0(11, 64, 24);
            if ((active1 & 16384L) != 0L)
                return jjStartNfaWithStates_0(11, 78, 24);
            return jjMoveStringLiteralDfa12_0(active0, 18014398509481984L,
                    active1, 0L);
        case 103:
            return jjMoveStringLiteralDfa12_0(active0, 0L, active1, 64L);
        case 109:
            return jjMoveStringLiteralDfa12_0(active0, 0L, active1, 8454144L);
        case 111:
            // "CalendarToGo" (kind 62) completes; "CumulativeTotal" continues on the same 'o'.
            if ((active0 & 4611686018427387904L) != 0L)
                return jjStartNfaWithStates_0(11, 62, 24);
            return jjMoveStringLiteralDfa12_0(active0, Long.MIN_VALUE,
                    active1, 0L);
        case 116:
            return jjMoveStringLiteralDfa12_0(active0, 1125899906842624L,
                    active1, 0L);
        case 117:
            return jjMoveStringLiteralDfa12_0(active0, 36028797018963968L,
                    active1, 384L);
        default:
            break;
        }
        return jjStartNfa_0(10, active0, active1);
    }
    
    /**
     * Thirteenth-character step; at end of input twelve characters have been consumed.
     */
    private static final int jjMoveStringLiteralDfa12_0(long old0,
            long active0, long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(10, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(11, active0, active1);
            return 12;
        }
        switch (curChar) {
        case 71:
            return jjMoveStringLiteralDfa13_0(active0, 262144L, active1, 0L);
        case 79:
            return jjMoveStringLiteralDfa13_0(active0, 524288L, active1, 0L);
        case 97:
            return jjMoveStringLiteralDfa13_0(active0, 1125899906842624L,
                    active1, 0L);
        case 101:
            // Four texts of thirteen characters end in 'e': "LagDifference" (67), "MovingAverage"
            // (70), "hierarchyName" (80) and "selectionName" (87).
            if ((active1 & 8L) != 0L)
                return jjStartNfaWithStates_0(12, 67, 24);
            if ((active1 & 64L) != 0L)
                return jjStartNfaWithStates_0(12, 70, 24);
            if ((active1 & 65536L) != 0L)
                return jjStartNfaWithStates_0(12, 80, 24);
            if ((active1 & 8388608L) != 0L)
                return jjStartNfaWithStates_0(12, 87, 24);
            break;
        case 109:
            // "MovingMaximum" (71) and "MovingMinimum" (72) end in 'm'.
            if ((active1 & 128L) != 0L)
                return jjStartNfaWithStates_0(12, 71, 24);
            if ((active1 & 256L) != 0L)
                return jjStartNfaWithStates_0(12, 72, 24);
            break;
        case 110:
            return jjMoveStringLiteralDfa13_0(active0, 72057594037927936L,
                    active1, 0L);
        case 112:
            // "PercentMarkup" (kind 55) completes.
            if ((active0 & 36028797018963968L) != 0L)
                return jjStartNfaWithStates_0(12, 55, 24);
            break;
        case 114:
            return jjMoveStringLiteralDfa13_0(active0, 18014398509481984L,
                    active1, 0L);
        case 116:
            return jjMoveStringLiteralDfa13_0(active0, -6917529027641081856L,
                    active1, 0L);
        default:
            break;
        }
        return jjStartNfa_0(11, active0, active1);
    }
    
    /**
     * Fourteenth-character step. Only active0 texts remain, so this method and the later ones pass
     * 0 for active1.
     */
    private static final int jjMoveStringLiteralDfa13_0(long old0,
            long active0, long old1, long active1) {
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return jjStartNfa_0(11, old0, old1);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(12, active0, 0L);
            return 13;
        }
        switch (curChar) {
        case 72:
            return jjMoveStringLiteralDfa14_0(active0, 262144L);
        case 87:
            return jjMoveStringLiteralDfa14_0(active0, 524288L);
        case 97:
            return jjMoveStringLiteralDfa14_0(active0, Long.MIN_VALUE);
        case 99:
            return jjMoveStringLiteralDfa14_0(active0, 72057594037927936L);
        case 101:
            if ((active0 & 2305843009213693952L) != 0L)
                return jjStartNfaWithStates_0(13, 61, 24);
            return jjMoveStringLiteralDfa14_0(active0, 18014398509481984L);
        case 108:
            if ((active0 & 1125899906842624L) != 0L)
                return jjStartNfaWithStates_0(13, 50, 24);
            break;
        default:
            break;
        }
        return jjStartNfa_0(12, active0, 0L);
    }
    
    /**
     * Fifteenth-character step, with a single mask from here on. On 'E' it keeps bits 18 and 19
     * ("LOWEST_TO_HIGHEST", "HIGHEST_TO_LOWEST").
     */
    private static final int jjMoveStringLiteralDfa14_0(long old0, long active0) {
        if ((active0 &= old0) == 0L)
            return jjStartNfa_0(12, old0, 0L);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(13, active0, 0L);
            return 14;
        }
        switch (curChar) {
        case 69:
            return jjMoveStringLiteralDfa15_0(active0, 786432L);
        case 101:
            if ((active0 & 72057594037927936L) != 0L)
                return jjStartNfaWithStates_0(14, 56, 24);
            break;
        case 108:
            if ((active0 & Long.MIN_VALUE) != 0L)
                return jjStartNfaWithStates_0(14, 63, 24);
            break;
        case 110:
            return jjMoveStringLiteralDfa15_0(active0, 18014398509481984L);
        default:
            break;
        }
        return jjStartNfa_0(13, active0, 0L);
    }
    
    /**
     * Sixteenth-character step. Only the two "..._TO_..." texts and "PercentDifference" can still
     * be live.
     */
    private static final int jjMoveStringLiteralDfa15_0(long old0, long active0) {
        if ((active0 &= old0) == 0L)
            return jjStartNfa_0(13, old0, 0L);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(14, active0, 0L);
            return 15;
        }
        switch (curChar) {
        case 83:
            return jjMoveStringLiteralDfa16_0(active0, 786432L);
        case 99:
            return jjMoveStringLiteralDfa16_0(active0, 18014398509481984L);
        default:
            break;
        }
        return jjStartNfa_0(14, active0, 0L);
    }
    
    /**
     * Last step, for the seventeenth character. Here the longest fixed texts complete: kinds 18
     * and 19 on 'T', and kind 54 on 'e'.
     */
    private static final int jjMoveStringLiteralDfa16_0(long old0, long active0) {
        if ((active0 &= old0) == 0L)
            return jjStartNfa_0(14, old0, 0L);
        try {
            curChar = ASCII_CharStream.readChar();
        } catch (IOException e) {
            jjStopStringLiteralDfa_0(15, active0, 0L);
            return 16;
        }
        switch (curChar) {
        case 84:
            if ((active0 & 262144L) != 0L)
                return jjStartNfaWithStates_0(16, 18, 24);
            if ((active0 & 524288L) != 0L)
                return jjStartNfaWithStates_0(16, 19, 24);
            break;
        case 101:
            if ((active0 & 18014398509481984L) != 0L)
                return jjStartNfaWithStates_0(16, 54, 24);
            break;
        default:
            break;
        }
        return jjStartNfa_0(15, active0, 0L);
    }
    
    /**
     * Queues a state for the next character at most once per round. jjrounds holds the round in
     * which each state was last queued, so two paths to the same state add it only once.
     */
    private static final void jjCheckNAdd(int state) {
        if (jjrounds[state] != jjround) {
            jjstateSet[jjnewStateCnt++] = state;
            jjrounds[state] = jjround;
        }
    }
    
    /**
     * Copies jjnextStates[start] through jjnextStates[end], with end included, without the
     * per-round check. For example, (0, 2) would queue states 5, 6 and 3.
     */
    private static final void jjAddStates(int start, int end) {
        do {
            jjstateSet[jjnewStateCnt++] = jjnextStates[start];
        } while (start++ != end);
    }
    
    /**
     * Queues two states, each only if it isn't already queued this round.
     */
    private static final void jjCheckNAddTwoStates(int state1, int state2) {
        jjCheckNAdd(state1);
        jjCheckNAdd(state2);
    }
    
    /**
     * Queues the states listed from jjnextStates[start] through jjnextStates[end], with end
     * included, with the per-round check. For example, (3, 8) queues 18, 19, 21, 5, 6 and 3.
     */
    private static final void jjCheckNAddStates(int start, int end) {
        do {
            jjCheckNAdd(jjnextStates[start]);
        } while (start++ != end);
    }
    
    /**
     * Queues the two states found at jjnextStates[start] and jjnextStates[start + 1].
     */
    private static final void jjCheckNAddStates(int start) {
        jjCheckNAdd(jjnextStates[start]);
        jjCheckNAdd(jjnextStates[start + 1]);
    }
    
    /**
     * Indexed by bits 6 and 7 of a character's low byte. Only entries 2 and 3 are set, so
     * characters above 127 are accepted exactly when their low byte is 128 to 255.
     */
    static final long jjbitVec0[] = { 0L, 0L, -1L, -1L };
    
    /**
     * Runs the pattern matcher from startState, with curChar at position curPos. For each
     * character it walks the live states, collects their successors, and records the smallest kind
     * any of them accepts. It stops when no state survives or the input ends. It returns the
     * number of characters read, and it leaves the longest accepted match in jjmatchedKind and
     * jjmatchedPos.
     */
    private static final int jjMoveNfa_0(int startState, int curPos) {
        int startsAt = 0;
        // jjstateSet is used as two halves of 23 slots. The current states are read below index i,
        // and their successors are written from jjnewStateCnt; the first round reads slot 0 and
        // writes from slot 23.
        jjnewStateCnt = 23;
        int i = 1;
        jjstateSet[0] = startState;
        // Integer.MAX_VALUE means no accepting state yet. Each "if (kind > n)" keeps the smallest
        // kind number, so when several states accept at the same length the lower kind wins.
        int kind = Integer.MAX_VALUE;
        while (true) {
            // A new round makes every jjrounds stamp stale at once. Before the counter would reach
            // Integer.MAX_VALUE, the stamps are reset so the comparison can't wrap around.
            if (++jjround == Integer.MAX_VALUE)
                ReInitRounds();
            // Characters below 64 are tested as the single bit 1L << curChar against 64-bit masks.
            if (curChar < 64) {
                long l = 1L << curChar;
                do {
                    switch (jjstateSet[--i]) {
                    case 0:
                        // State 0 is the start for text that begins no fixed token. Depending on
                        // the masks, it records kind 88 and queues states 5, 6 and 3, or records
                        // kind 44, or records kind 7 and queues 18, 19, 21, 5, 6 and 3.
                        if ((-1152850332703784961L & l) != 0L) {
                            if (kind > 88)
                                kind = 88;
                            jjCheckNAddStates(0, 2);
                        } else if ((864901427233816576L & l) != 0L) {
                            if (kind > 44)
                                kind = 44;
                        } else if ((287948901175001088L & l) != 0L) {
                            if (kind > 7)
                                kind = 7;
                            jjCheckNAddStates(3, 8);
                        }
                        // A double quote (34) opens both quoted branches by queuing states 8, 9,
                        // 10, 13, 14 and 15. A period (46) queues state 1.
                        if (curChar == 34)
                            jjCheckNAddStates(9, 14);
                        else if (curChar == 46)
                            jjCheckNAdd(1);
                        break;
                    case 1:
                        // State 1 records kind 6 for each character in its mask and requeues
                        // itself, so the run keeps growing.
                        if ((287948901175001088L & l) == 0L)
                            break;
                        if (kind > 6)
                            kind = 6;
                        jjCheckNAdd(1);
                        break;
                    case 2:
                        // State 2 has no successors, so a match through it is one character long.
                        if ((864901427233816576L & l) != 0L && kind > 44)
                            kind = 44;
                        break;
                    case 4:
                        // States 4, 5 and 6 record kind 89 and queue 5, 6 and 3 (jjnextStates 0 to
                        // 2), which keeps the kind-89 run going.
                        if ((864901427233816576L & l) == 0L)
                            break;
                        if (kind > 89)
                            kind = 89;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 5:
                        if ((-1152850332703784961L & l) == 0L)
                            break;
                        if (kind > 89)
                            kind = 89;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 6:
                        if ((287948901175001088L & l) == 0L)
                            break;
                        if (kind > 89)
                            kind = 89;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 7:
                        if (curChar == 34)
                            jjCheckNAddStates(9, 14);
                        break;
                    case 8:
                        // States 8, 9 and 11 loop within the branch of states 8, 9, 10 and 12
                        // (jjnextStates 19 to 22).
                        if ((-1152850332703784961L & l) != 0L)
                            jjCheckNAddStates(19, 22);
                        break;
                    case 9:
                        if ((287948901175001088L & l) != 0L)
                            jjCheckNAddStates(19, 22);
                        break;
                    case 11:
                        if ((864901427233816576L & l) != 0L)
                            jjCheckNAddStates(19, 22);
                        break;
                    case 12:
                        // State 12 completes a quoted form: a closing double quote records kind
                        // 89.
                        if (curChar == 34 && kind > 89)
                            kind = 89;
                        break;
                    case 13:
                        // States 13, 14 and 16 loop within the branch of states 13, 14, 15 and 12
                        // (jjnextStates 15 to 18). Its first mask differs from the one state 8
                        // uses.
                        if ((-1152850328408817665L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        break;
                    case 14:
                        if ((287948901175001088L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        break;
                    case 16:
                        if ((864901427233816576L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        break;
                    case 17:
                        // State 17 behaves like the kind-7 branch of state 0.
                        if ((287948901175001088L & l) == 0L)
                            break;
                        if (kind > 7)
                            kind = 7;
                        jjCheckNAddStates(3, 8);
                        break;
                    case 18:
                        // States 18 and 19 stay live while this mask keeps matching. State 19
                        // moves to state 20 on a period (46); 20 then records kind 6 for each
                        // further match, and 21 records kind 7 the same way.
                        if ((287948901175001088L & l) != 0L)
                            jjCheckNAddTwoStates(18, 19);
                        break;
                    case 19:
                        if (curChar == 46)
                            jjCheckNAdd(20);
                        break;
                    case 20:
                        if ((287948901175001088L & l) == 0L)
                            break;
                        if (kind > 6)
                            kind = 6;
                        jjCheckNAdd(20);
                        break;
                    case 21:
                        if ((287948901175001088L & l) == 0L)
                            break;
                        if (kind > 7)
                            kind = 7;
                        jjCheckNAdd(21);
                        break;
                    case 22:
                        if ((-1152850332703784961L & l) == 0L)
                            break;
                        if (kind > 88)
                            kind = 88;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 23:
                        // State 23 is entered after a literal double quote. It feeds both quoted
                        // branches at once, so either can carry the match on.
                        if ((-1152850328408817665L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        else if ((287948901175001088L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        if ((-1152850332703784961L & l) != 0L) {
                            jjCheckNAddStates(19, 22);
                            break;
                        }
                        if ((287948901175001088L & l) != 0L)
                            jjCheckNAddStates(19, 22);
                        break;
                    case 24:
                        // State 24 is where fixed texts hand over. Characters in either mask
                        // record kind 89 and continue the kind-89 run.
                        if ((-1152850332703784961L & l) != 0L) {
                            if (kind > 89)
                                kind = 89;
                            jjCheckNAddStates(0, 2);
                            break;
                        }
                        if ((287948901175001088L & l) != 0L) {
                            if (kind > 89)
                                kind = 89;
                            jjCheckNAddStates(0, 2);
                        }
                        break;
                    case 25:
                        // State 25 follows a lone period. A character in the second mask can
                        // record both kind 89 and kind 6; kind 6 wins because it is smaller, and
                        // state 1 carries that run on.
                        if ((-1152850332703784961L & l) != 0L) {
                            if (kind > 89)
                                kind = 89;
                            jjCheckNAddStates(0, 2);
                        } else if ((287948901175001088L & l) != 0L) {
                            if (kind > 89)
                                kind = 89;
                            jjCheckNAddStates(0, 2);
                        }
                        if ((287948901175001088L & l) != 0L) {
                            if (kind > 6)
                                kind = 6;
                            jjCheckNAdd(1);
                        }
                        break;
                    default:
                        break;
                    }
                } while (i != startsAt);
            } else if (curChar < 128) {
                // For characters 64 to 127 the bit is curChar & 077, that is, curChar minus 64.
                long l = 1L << (curChar & 077);
                do {
                    switch (jjstateSet[--i]) {
                    case 0:
                        if ((-5764607525047500801L & l) != 0L) {
                            if (kind > 88)
                                kind = 88;
                            jjCheckNAddStates(0, 2);
                        } else if ((5764607525047500800L & l) != 0L
                                && kind > 44)
                            kind = 44;
                        // Backslash (92) pushes state 4 directly, without the per-round check that
                        // jjCheckNAdd applies.
                        if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 4;
                        break;
                    case 2:
                        if ((5764607525047500800L & l) != 0L && kind > 44)
                            kind = 44;
                        break;
                    case 3:
                        if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 4;
                        break;
                    case 4:
                        if ((5764607525047500800L & l) == 0L)
                            break;
                        if (kind > 89)
                            kind = 89;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 5:
                        if ((-5764607525047500801L & l) == 0L)
                            break;
                        if (kind > 89)
                            kind = 89;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 8:
                        if ((-5764607525047500801L & l) != 0L)
                            jjCheckNAddStates(19, 22);
                        break;
                    case 10:
                        // Backslash leads to state 11, whose next character can return to the
                        // 8-branch loop. States 15 and 16 do the same for the 13-branch.
                        if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 11;
                        break;
                    case 11:
                        if ((5764607525047500800L & l) != 0L)
                            jjCheckNAddStates(19, 22);
                        break;
                    case 13:
                        if ((-5764607525047500801L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        break;
                    case 15:
                        if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 16;
                        break;
                    case 16:
                        if ((5764607525047500800L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        break;
                    case 22:
                        if ((-5764607525047500801L & l) == 0L)
                            break;
                        if (kind > 88)
                            kind = 88;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 23:
                        if ((-5764607525047500801L & l) != 0L)
                            jjCheckNAddStates(15, 18);
                        else if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 16;
                        if ((-5764607525047500801L & l) != 0L) {
                            jjCheckNAddStates(19, 22);
                            break;
                        }
                        if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 11;
                        break;
                    case 24:
                        if ((-5764607525047500801L & l) != 0L) {
                            if (kind > 89)
                                kind = 89;
                            jjCheckNAddStates(0, 2);
                            break;
                        }
                        if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 4;
                        break;
                    case 25:
                        if ((-5764607525047500801L & l) != 0L) {
                            if (kind > 89)
                                kind = 89;
                            jjCheckNAddStates(0, 2);
                            break;
                        }
                        if (curChar == 92)
                            jjstateSet[jjnewStateCnt++] = 4;
                        break;
                    default:
                        break;
                    }
                } while (i != startsAt);
            } else {
                // Only the low byte picks the vector entry and bit. For example, character 200
                // gives hiByte 3 and bit 8, which jjbitVec0 accepts.
                int hiByte = (curChar & 0xff) >> 6;
                long l2 = 1L << (curChar & 077);
                do {
                    switch (jjstateSet[--i]) {
                    case 0:
                        if ((jjbitVec0[hiByte] & l2) == 0L)
                            break;
                        if (kind > 88)
                            kind = 88;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 5:
                    case 25:
                        if ((jjbitVec0[hiByte] & l2) == 0L)
                            break;
                        if (kind > 89)
                            kind = 89;
                        jjCheckNAddStates(0, 2);
                        break;
                    case 8:
                        if ((jjbitVec0[hiByte] & l2) != 0L)
                            jjCheckNAddStates(19, 22);
                        break;
                    case 13:
                        if ((jjbitVec0[hiByte] & l2) != 0L)
                            jjCheckNAddStates(15, 18);
                        break;
                    case 23:
                        if ((jjbitVec0[hiByte] & l2) != 0L)
                            jjCheckNAddStates(19, 22);
                        if ((jjbitVec0[hiByte] & l2) != 0L)
                            jjCheckNAddStates(15, 18);
                        break;
                    case 24:
                        if ((jjbitVec0[hiByte] & l2) == 0L)
                            break;
                        if (kind > 89)
                            kind = 89;
                        jjCheckNAddStates(0, 2);
                        break;
                    default:
                        break;
                    }
                } while (i != startsAt);
            }
            // The accepted kind belongs to a match ending at curPos, which is longer than any
            // match recorded earlier. It therefore overwrites the previous result, and kind is
            // reset for the next character.
            if (kind != Integer.MAX_VALUE) {
                jjmatchedKind = kind;
                jjmatchedPos = curPos;
                kind = Integer.MAX_VALUE;
            }
            ++curPos;
            // Swaps the halves: successors become the current list, and the next writes go to the
            // other half. If the count equals the new start, no state survived, and scanning
            // stops.
            int stateCount = i = jjnewStateCnt;
            jjnewStateCnt = startsAt;
            if (stateCount == (startsAt = 23 - startsAt))
                return curPos;
            try {
                // End of input ends the scan with whatever match was recorded.
                curChar = ASCII_CharStream.readChar();
            } catch (IOException e) {
                return curPos;
            }
        }
    }
    
    /**
     * Flattened successor lists that jjCheckNAddStates reads by index range. For example, indices
     * 0 to 2 give 5, 6, 3, and indices 19 to 22 give 8, 9, 10, 12.
     */
    static final int jjnextStates[] = { 5, 6, 3, 18, 19, 21, 5, 6, 3, 8, 9, 10,
            13, 14, 15, 13, 14, 15, 12, 8, 9, 10, 12 };
    
    /**
     * Fixed text for each kind number. A null entry means the kind's text varies, so jjFillToken
     * takes the image from the stream instead. Entry 0 is the empty text of the end-of-input
     * token.
     */
    public static final String jjstrLiteralImages[] = { "", null, null, null,
            null, "[END]", null, null, null, "HIERARCHY", "PARENT", "LIST",
            "DAY", "WEEK", "MONTH", "QUARTER", "YEAR", "PERIOD",
            "LOWEST_TO_HIGHEST", "HIGHEST_TO_LOWEST", "LEVEL", "TOTAL",
            "ALL_LEVELS", "SELECTION", "CURRENT", "DEFAULT", "\"", "\\", "+",
            "/", "*", "-", "[", ":", "]", ".", "(", ")", ",", ";", "^", "&",
            "~", "|", null, "Aggregate", "Average", "Count", "Maximum",
            "Minimum", "PercentOfTotal", "Sum", "Difference", "Index",
            "PercentDifference", "PercentMarkup", "PercentVariance", "Rank",
            "Ratio", "Share", "Variance", "CalendarToDate", "CalendarToGo",
            "CumulativeTotal", "FiscalToDate", "FiscalToGo", "Lag",
            "LagDifference", "LagPercent", "Lead", "MovingAverage",
            "MovingMaximum", "MovingMinimum", "MovingTotal", "dimension",
            "member", "dimMember", "function", "functionName", "hierarchy",
            "hierarchyName", "level", "levelName", "measure", "measureName",
            "qdr", "selection", "selectionName", null, null };
    
    /**
     * One lexical state exists, so SwitchTo accepts only 0.
     */
    public static final String[] lexStateNames = { "DEFAULT" };
    
    /**
     * One bit per kind, and kinds with a set bit become returned tokens. -31 clears bits 1 to 4 of
     * the first word, and 67108863 sets bits 0 to 25 of the second word, which is kinds 64 to 89.
     */
    static final long[] jjtoToken = { -31L, 67108863L };
    
    /**
     * Marks kinds 1 to 4 (bits of 30) as skipped. getNextToken discards kinds 1 to 3 outright;
     * kind 4 is also listed in jjtoSpecial.
     */
    static final long[] jjtoSkip = { 30L, 0L };
    
    /**
     * Marks kind 4 (bit 4) as special, so space runs are kept and chained onto the next real
     * token.
     */
    static final long[] jjtoSpecial = { 16L, 0L };
    
    /**
     * Set by the constructor and by ReInit. While it is non-null, a further constructor call is
     * refused. Character reads go through ASCII_CharStream's static methods.
     */
    private static ASCII_CharStream input_stream;
    
    /**
     * Round stamp for each pattern state queued through jjCheckNAdd. All such states are below 23,
     * which matches the size of this array.
     */
    private static final int[] jjrounds = new int[23];
    
    /**
     * Holds two lists of up to 23 states each: the states for the current character and the states
     * for the next one.
     */
    private static final int[] jjstateSet = new int[46];
    
    /**
     * The character being examined. Every matching method reads it and each step overwrites it, so
     * the order of calls decides what it holds.
     */
    protected static char curChar;
    
    /**
     * Only one scanner can exist. If input_stream is already set, this throws TokenMgrError with
     * code 1, and the caller has to use ReInit instead.
     */
    public CalcEngineTokenManager(final ASCII_CharStream stream) {
        if (input_stream != null)
            throw new TokenMgrError(
                    "ERROR: Second call to constructor of static lexer. You must use ReInit() to initialize the static variables.",
                    1);
        input_stream = stream;
    }
    
    /**
     * Builds the scanner and then selects lexState, which must be 0.
     */
    public CalcEngineTokenManager(final ASCII_CharStream stream, final int lexState) {
        this(stream);
        SwitchTo(lexState);
    }
    
    /**
     * Rebinds the shared scanner to a new stream. It clears the match position and queue count,
     * returns to the default lexical state, and resets the round stamps so no state from the old
     * input counts as queued.
     */
    public static void ReInit(final ASCII_CharStream stream) {
        jjmatchedPos = jjnewStateCnt = 0;
        curLexState = defaultLexState;
        input_stream = stream;
        ReInitRounds();
    }
    
    private static final void ReInitRounds() {
        // The rounds start one above the stamps' Integer.MIN_VALUE, so no state appears queued in
        // the first round.
        jjround = -2147483647;
        for (int i = 23; i-- > 0;)
            jjrounds[i] = Integer.MIN_VALUE;
    }
    
    /**
     * Rebinds to a new stream and then selects lexState.
     */
    public static void ReInit(final ASCII_CharStream stream, final int lexState) {
        ReInit(stream);
        SwitchTo(lexState);
    }
    
    public static void SwitchTo(final int lexState) {
        // Values outside the single state 0 throw TokenMgrError with code 2 and leave curLexState
        // unchanged.
        if (lexState >= 1 || lexState < 0)
            throw new TokenMgrError(
                    "Error: Ignoring invalid lexical state : " + lexState
                            + ". State unchanged.",
                    2);
        curLexState = lexState;
    }
    
    /**
     * Builds a Token for jjmatchedKind, with the begin and end line and column that the stream
     * reports. Kinds with fixed text get their canonical image, for example "Sum" for kind 51; the
     * others copy the matched text from the stream.
     */
    private static final Token jjFillToken() {
        final Token t = Token.newToken(jjmatchedKind);
        t.kind = jjmatchedKind;
        final String im = jjstrLiteralImages[jjmatchedKind];
        t.image = im == null ? ASCII_CharStream.GetImage() : im;
        t.beginLine = ASCII_CharStream.getBeginLine();
        t.beginColumn = ASCII_CharStream.getBeginColumn();
        t.endLine = ASCII_CharStream.getEndLine();
        t.endColumn = ASCII_CharStream.getEndColumn();
        return t;
    }
    
    static int curLexState = 0;
    
    static int defaultLexState = 0;
    
    /**
     * Next free slot in jjstateSet while jjMoveNfa_0 collects successors.
     */
    static int jjnewStateCnt;
    
    /**
     * Current round of jjMoveNfa_0, compared with jjrounds to avoid queuing a state twice.
     */
    static int jjround;
    
    /**
     * Zero-based index of the last character of the longest match so far.
     */
    static int jjmatchedPos;
    
    /**
     * Kind of the longest match so far. getNextToken sets it to Integer.MAX_VALUE to mean no match
     * yet.
     */
    static int jjmatchedKind;
    
    /**
     * Returns the next token, skipping kinds 1 to 3 and collecting kind-4 specials along the way.
     * Each pass marks a token start, runs the matchers, and pushes back anything read past the
     * match. It then returns a token, keeps a special, or loops past a skipped kind. When nothing
     * matches, it throws TokenMgrError.
     */
    public static final Token getNextToken() {
        Token specialToken = null;
        int curPos = 0;
        while (true) {
            Token matchedToken;
            try {
                // End of input at a token start yields the kind-0 token with empty text, carrying
                // any specials collected before it.
                curChar = ASCII_CharStream.BeginToken();
            } catch (IOException e) {
                jjmatchedKind = 0;
                matchedToken = jjFillToken();
                matchedToken.specialToken = specialToken;
                return matchedToken;
            }
            jjmatchedKind = Integer.MAX_VALUE;
            jjmatchedPos = 0;
            curPos = jjMoveStringLiteralDfa0_0();
            if (jjmatchedKind != Integer.MAX_VALUE) {
                // Pushes back the characters read beyond the match. For example, if the match
                // ended at index 2 but curPos is 4, one character is pushed back, and the next
                // token starts at index 3.
                if (jjmatchedPos + 1 < curPos)
                    ASCII_CharStream.backup(curPos - jjmatchedPos - 1);
                // The word index is kind >> 6 and the bit is kind & 077. For example, kind 66
                // tests bit 2 of jjtoToken[1].
                if ((jjtoToken[jjmatchedKind >> 6] & 1L << (jjmatchedKind & 077)) != 0L) {
                    matchedToken = jjFillToken();
                    matchedToken.specialToken = specialToken;
                    return matchedToken;
                }
                // Specials form a chain. Each new one points back to the previous through
                // specialToken, the previous points forward through next, and the returned token's
                // specialToken is the last one.
                if ((jjtoSpecial[jjmatchedKind >> 6] & 1L << (jjmatchedKind & 077)) != 0L) {
                    matchedToken = jjFillToken();
                    if (specialToken == null)
                        specialToken = matchedToken;
                    else {
                        matchedToken.specialToken = specialToken;
                        specialToken = specialToken.next = matchedToken;
                    }
                }
            } else {
                // No kind matched, so the error position starts from the end of what was read.
                int error_line = ASCII_CharStream.getEndLine();
                int error_column = ASCII_CharStream.getEndColumn();
                String error_after = null;
                boolean EOFSeen = false;
                try {
                    // Probes for end of input. If the read succeeds, the backup right after it
                    // undoes the probe.
                    ASCII_CharStream.readChar();
                    ASCII_CharStream.backup(1);
                } catch (IOException e1) {
                    EOFSeen = true;
                    error_after = curPos <= 1 ? "" : ASCII_CharStream
                            .GetImage();
                    // At end of input, a line feed or carriage return as the last character moves
                    // the reported position to column 0 of the next line; otherwise the column is
                    // advanced by one.
                    if (curChar == 10 || curChar == 13) {
                        ++error_line;
                        error_column = 0;
                    } else
                        ++error_column;
                }
                if (!EOFSeen) {
                    ASCII_CharStream.backup(1);
                    // With at most one character read, error_after is empty; otherwise it is taken
                    // from the stream after the backup.
                    error_after = curPos <= 1 ? "" : ASCII_CharStream
                            .GetImage();
                }
                throw new TokenMgrError(EOFSeen, curLexState, error_line,
                        error_column, error_after, curChar,
                        0);
            }
        }
    }
}
