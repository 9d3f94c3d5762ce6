/*
 * Checks HandStrength on fixed boards. Each case fills a six-slot table array, with null marking
 * undealt slots, and passes two hole cards to ComputeHandStrength. It then reads type, whose
 * numbers match the constants in Player (0 high card up to 8 straight flush), and the five cards
 * kept in strength. The ranked group comes first, then kickers in falling rank. Ranks run 2 to 14,
 * with 11 to 14 used as jack, queen, king and ace. testCompareTo builds two results over one board
 * and checks the sign that CompareTo returns.
 */
package src;

import junit.framework.TestCase;

public class TestHandStrength extends TestCase {

	public void testComputeHandStrength( )
	{
		HandStrength HS = new HandStrength();	
		Card[] table = new Card[6];
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 'h' );
		table[2] = new Card( 4, 'd' );
		table[3] = new Card( 2, 'h' );
		table[4] = null;
		table[5] = null;
		// Board 2 3 4 2 with the 6 and king gives one pair of 2s, type 1. strength holds 2, 2,
		// then the kickers 13, 6 and 4, and the 3 is left out because only five cards are kept.
		HS.ComputeHandStrength( table, new Card( 6, 's' ), new Card( 13, 'd' ) );
		if( HS.type != 1 )
		{
			System.out.println(HS.type);
			fail("no card case fails");
		}
		if( HS.strength[0].getNumValue() != 2 )
			fail( "Shouldn't be like that" );
		if( HS.strength[1].getNumValue() != 2 )
			fail( "Shouldn't be like that" );
		if( HS.strength[2].getNumValue() != 13 )
			fail( "Shouldn't be like that" );
		if( HS.strength[3].getNumValue() != 6 )
			fail( "Shouldn't be like that" );
		if( HS.strength[4].getNumValue() != 4 )
			fail( "Shouldn't be like that" );
		// Between the early cases the object is reset with clearValue before the next board is
		// built.
		HS.clearValue();
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 7, 'h' );
		table[2] = new Card( 9, 'd' );
		table[3] = new Card( 12, 's' );
		table[4] = new Card( 11, 'c' );
		table[5] = new Card( 4, 'h' );
		// Seven cards with no repeated rank, no five of a suit and no run of five give high card,
		// type 0. The case keeps 13 12 11 9 7 and drops 4 3 2.
		HS.ComputeHandStrength( table, new Card( 3, 's' ), new Card( 13, 'd' ) );
		if( HS.type != 0 )
		{
			System.out.println(HS.type);
			fail("notyetimplemented");
		}
		if( HS.strength[0].getNumValue() != 13 )
			fail( "Shouldn't be like that" );
		if( HS.strength[1].getNumValue() != 12 )
			fail( "Shouldn't be like that" );
		if( HS.strength[2].getNumValue() != 11 )
			fail( "Shouldn't be like that" );
		if( HS.strength[3].getNumValue() != 9 )
			fail( "Shouldn't be like that" );
		if( HS.strength[4].getNumValue() != 7 )
			fail( "Shouldn't be like that" );
		HS.clearValue();
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 7, 'h' );
		table[2] = new Card( 9, 'd' );
		table[3] = new Card( 12, 's' );
		table[4] = new Card( 11, 'c' );
		table[5] = null;
		// This is the same board with the last slot null. Six cards are expected to give the same
		// top five, so a null slot must not change the result.
		HS.ComputeHandStrength( table, new Card( 3, 's' ), new Card( 13, 'd' ) );
		if( HS.type != 0 )
			fail("notyetimplemented");
		if( HS.strength[0].getNumValue() != 13 )
			fail( "Shouldn't be like that" );
		if( HS.strength[1].getNumValue() != 12 )
			fail( "Shouldn't be like that" );
		if( HS.strength[2].getNumValue() != 11 )
			fail( "Shouldn't be like that" );
		if( HS.strength[3].getNumValue() != 9 )
			fail( "Shouldn't be like that" );
		if( HS.strength[4].getNumValue() != 7 )
			fail( "Shouldn't be like that" );
		HS.clearValue();
		
		table[0] = new Card( 3, 's' );
		table[1] = new Card( 7, 'c' );
		table[2] = new Card( 9, 'c' );
		table[3] = new Card( 12, 'c' );
		table[4] = new Card( 11, 'c' );
		table[5] = null;
		// The five clubs 3 7 9 Q J make a flush, type 5, which outranks the pair of 3s. The king
		// of diamonds is left out because it is not a club.
		HS.ComputeHandStrength( table, new Card( 3, 'c' ), new Card( 13, 'd' ) );
		if( HS.type != 5 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 12 )
			fail( "wrong strength" );
		if( HS.strength[1].getNumValue() != 11 )
			fail( "Should be 11" );
		if( HS.strength[2].getNumValue() != 9 )
			fail( "Should be 11" );
		if( HS.strength[3].getNumValue() != 7 )
			fail( "Should be 11" );
		if( HS.strength[4].getNumValue() != 3 )
			fail( "Should be 11" );
		HS.clearValue();
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 's' );
		table[2] = new Card( 7, 'h' );
		table[3] = new Card( 5, 'c' );
		table[4] = new Card( 6, 'c' );
		table[5] = null;
		// Ranks 2 through 7 hold two runs of five, and the higher one, 7 down to 3, is expected.
		// Only four clubs appear, so it is no flush.
		HS.ComputeHandStrength( table, new Card( 4, 'c' ), new Card( 2, 'd' ) );
		if( HS.type != 4 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 7 )
			fail( "Value should be 6" );
		if( HS.strength[1].getNumValue() != 6 )
		{
			System.out.println(HS.strength[1].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[2].getNumValue() != 5 )
		{
			System.out.println(HS.strength[2].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[3].getNumValue() != 4 )
		{
			System.out.println(HS.strength[3].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[4].getNumValue() != 3 )
		{
			System.out.println(HS.strength[4].getNumValue());
			fail( "Value should be 6" );
		}
		HS.clearValue();
		
		table[0] = new Card( 2, 'd' );
		table[1] = new Card( 3, 'h' );
		table[2] = new Card( 4, 'h' );
		table[3] = new Card( 5, 'd' );
		table[4] = new Card( 8, 'd' );
		table[5] = null;
		// The run 6 5 4 3 2 needs both low board cards and the 6 in hand; the 8 and 10 are left
		// out.
		HS.ComputeHandStrength( table, new Card( 6, 's' ), new Card( 10, 'h' ) );
		if( HS.type != 4 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 6 )
			fail( "Value should be 6" );
		if( HS.strength[1].getNumValue() != 5 )
		{
			System.out.println(HS.strength[1].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[2].getNumValue() != 4 )
		{
			System.out.println(HS.strength[2].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[3].getNumValue() != 3 )
		{
			System.out.println(HS.strength[3].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[4].getNumValue() != 2 )
		{
			System.out.println(HS.strength[4].getNumValue());
			fail( "Value should be 6" );
		}
		HS.clearValue();
		
		table[0] = new Card( 14, 's' );
		table[1] = new Card( 9, 'd' );
		table[2] = new Card( 12, 'c' );
		table[3] = new Card( 13, 'd' );
		table[4] = new Card( 7, 'd' );
		table[5] = null;
		// Ace, king, queen, jack and ten make a straight with the ace on top, the opposite of the
		// low straight further down.
		HS.ComputeHandStrength( table, new Card( 10, 's' ), new Card( 11, 'h' ) );
		if( HS.type != 4 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 14 )
			fail( "Value should be 6" );
		if( HS.strength[1].getNumValue() != 13 )
		{
			System.out.println(HS.strength[1].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[2].getNumValue() != 12 )
		{
			System.out.println(HS.strength[2].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[3].getNumValue() != 11 )
		{
			System.out.println(HS.strength[3].getNumValue());
			fail( "Value should be 6" );
		}
		if( HS.strength[4].getNumValue() != 10 )
		{
			System.out.println(HS.strength[4].getNumValue());
			fail( "Value should be 6" );
		}
		
		HS.clearValue();
		
		table[0] = new Card( 13, 'c' );
		table[1] = new Card( 12, 'c' );
		table[2] = new Card( 7, 'h' );
		table[3] = new Card( 11, 'c' );
		table[4] = new Card( 10, 'c' );
		table[5] = null;
		// Ace to ten of clubs is type 8. Only the top card and the fourth card, the jack, are
		// checked.
		HS.ComputeHandStrength( table, new Card( 14, 'c' ), new Card( 2, 'd' ) );
		if( HS.type != 8 )
		{
			System.out.println(HS.type);
			fail( "Shouldn't be like that" );
		}
		if( HS.strength[0].getNumValue() != 14 )
			fail( "Value should be 14" );
		if( HS.strength[3].getNumValue() != 11 )
		{
			System.out.println(HS.strength[3].getNumValue());
			fail( "Value should be 14" );
		}
		
		HS.clearValue();
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 's' );
		table[2] = new Card( 2, 'h' );
		table[3] = new Card( 10, 'c' );
		table[4] = new Card( 2, 'c' );
		table[5] = null;
		// Three 2s with kickers 10 and 6 give type 3. The 4 and 3 fall below the two kickers kept.
		HS.ComputeHandStrength( table, new Card( 4, 'c' ), new Card( 6, 'd' ) );
		if( HS.type != 3 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 2 )
			fail( "Shouldn't be like that" );
		if( HS.strength[1].getNumValue() != 2 )
			fail( "Should be 10" );
		if( HS.strength[2].getNumValue() != 2 )
			fail( "Should be 6...i hope" );
		if( HS.strength[3].getNumValue() != 10 )
		{
			System.out.println(HS.strength[3].getNumValue());
			fail( "Should be 6...i hope" );
		}
		if( HS.strength[4].getNumValue() != 6 )
		{
			System.out.println(HS.strength[3].getNumValue());
			fail( "Should be 6...i hope" );
		}
		HS.clearValue();
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 's' );
		table[2] = new Card( 2, 'h' );
		table[3] = new Card( 10, 'c' );
		table[4] = new Card( 4, 'c' );
		table[5] = null;
		HS.ComputeHandStrength( table, new Card( 12, 'c' ), new Card( 6, 'd' ) );
		// The pair of 2s is kept first, then the kickers queen, 10 and 6; strength[1] is not
		// checked.
		if( HS.type != 1 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 2 )
			fail( "Shouldn't be like that" );
		if( HS.strength[2].getNumValue() != 12 )
			fail( "Shouldn't be like that" );
		if( HS.strength[3].getNumValue() != 10 )
			fail( "Shouldn't be like that" );
		if( HS.strength[4].getNumValue() != 6 )
			fail( "Shouldn't be like that" );
		HS.clearValue();
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 's' );
		table[2] = new Card( 3, 'h' );
		table[3] = new Card( 10, 'c' );
		table[4] = new Card( 4, 'c' );
		table[5] = null;
		HS.ComputeHandStrength( table, new Card( 12, 'c' ), new Card( 2, 'd' ) );
		// 3s and 2s make two pair, type 2. The higher pair fills slots 0 and 1, the lower pair
		// slots 2 and 3, and the queen is the single kicker in slot 4. This matches how Player
		// reads strength[2] for the second pair.
		if( HS.type != 2 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 3 )
			fail( "Shouldn't be like that" );
		if( HS.strength[3].getNumValue() != 2 )
			fail( "Shouldn't be like that" );
		if( HS.strength[4].getNumValue() != 12 )
			fail( "Shouldn't be like that" );
		
		// From here on the cases follow each other without clearValue.
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 's' );
		table[2] = new Card( 2, 'h' );
		table[3] = new Card( 5, 'c' );
		table[4] = new Card( 2, 'c' );
		table[5] = null;
		HS.ComputeHandStrength( table, new Card( 2, 'c' ), new Card( 6, 'd' ) );
		// Four 2s give type 7 with the 6 as kicker, the highest card left after the four.
		if( HS.type != 7 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 2 )
			fail( "wrong strength1" );
		if( HS.strength[3].getNumValue() != 2 )
			fail( "wrong strength2" );
		if( HS.strength[4].getNumValue() != 6 )
			fail( "wrong strength2" );
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 's' );
		table[2] = new Card( 2, 'h' );
		table[3] = new Card( 5, 'c' );
		table[4] = new Card( 2, 's' );
		table[5] = null;
		HS.ComputeHandStrength( table, new Card( 3, 'c' ), new Card( 6, 'd' ) );
		// Three 2s and a pair of 3s give a full house, type 6, with the 2s in front and a 3 in
		// slot 4.
		if( HS.type != 6 )
			fail( "Shouldn't be like that" );
		if( HS.strength[0].getNumValue() != 2 )
			fail( "wrong strength1" );
		if( HS.strength[4].getNumValue() != 3 )
			fail( "wrong strength2" );
		
		table[0] = new Card( 9, 'd' );
		table[1] = new Card( 10, 'd' );
		table[2] = new Card( 12, 'd' );
		table[3] = new Card( 11, 'd' );
		table[4] = new Card( 9, 's' );
		table[5] = null;
		// Q J T 9 of diamonds, then the 9 and 8 of spades: a straight to the queen, not a straight flush.
		HS.ComputeHandStrength( table, new Card( 8, 's' ), new Card( 2, 's' ) );
		if( HS.type != 4 || HS.strength[0].getNumValue() != 12 )
			fail( "Should be a straight to the queen" );
		
		table[0] = new Card( 14, 'c' );
		table[1] = new Card( 3, 'h' );
		table[2] = new Card( 2, 's' );
		table[3] = new Card( 12, 'c' );
		table[4] = new Card( 9, 's' );
		table[5] = null;
		// 5 4 3 2 with the ace is a straight to the 5, the ace going last.
		HS.ComputeHandStrength( table, new Card( 4, 'd' ), new Card( 5, 'd' ) );
		if( HS.type != 4 )
			fail( "Should be a straight" );
		if( HS.strength[0].getNumValue() != 5 )
			fail( "Should be 5" );
		if( HS.strength[4].getNumValue() != 14 )
			fail( "Should be 14" );
		
		table[0] = new Card( 2, 'd' );
		table[1] = new Card( 2, 'h' );
		table[2] = new Card( 9, 'd' );
		table[3] = new Card( 2, 's' );
		table[4] = new Card( 9, 'h' );
		table[5] = null;
		// Three 9s and three 2s make a full house, not four of a kind.
		HS.ComputeHandStrength( table, new Card( 9, 's' ), new Card( 10, 'h' ) );
		if( HS.type != 6 )
			fail( "Should be a full house" );
		
		// table[5] stays null from the case above, so this case and the next three use six cards.
		table[0] = new Card( 14, 'c' );
		table[1] = new Card( 14, 'd' );
		table[2] = new Card( 12, 'c' );
		table[3] = new Card( 11, 'd' );
		table[4] = new Card( 11, 'h' );
		// Aces above a queen above the jacks: jacks full of aces.
		HS.ComputeHandStrength( table, new Card( 11, 's' ), new Card( 2, 's' ) );
		if( HS.type != 6 || HS.strength[0].getNumValue() != 11 || HS.strength[3].getNumValue() != 14 )
			fail( "Should be jacks full of aces" );
		
		// Only slots 1 to 4 change, so table[0] is still the ace of clubs, which stays a lone card
		// here.
		table[1] = new Card( 13, 'd' );
		table[2] = new Card( 13, 'h' );
		table[3] = new Card( 13, 's' );
		table[4] = new Card( 5, 'c' );
		// An ace above the kings: kings full of fives.
		HS.ComputeHandStrength( table, new Card( 5, 'd' ), new Card( 2, 's' ) );
		if( HS.type != 6 || HS.strength[0].getNumValue() != 13 || HS.strength[4].getNumValue() != 5 )
			fail( "Should be kings full of fives" );
		
		// The ace of clubs left in table[0] is what pairs with the ace of diamonds here.
		table[1] = new Card( 14, 'd' );
		table[2] = new Card( 7, 'c' );
		table[3] = new Card( 7, 'd' );
		table[4] = new Card( 7, 'h' );
		// A pair of aces above four 7s: the 7s and the ace kicker.
		HS.ComputeHandStrength( table, new Card( 7, 's' ), new Card( 13, 'c' ) );
		if( HS.type != 7 || HS.strength[1].getNumValue() != 7 || HS.strength[4].getNumValue() != 14 )
			fail( "Should be four 7s with an ace" );
		
		table[0] = new Card( 9, 'd' );
		table[1] = new Card( 8, 's' );
		table[2] = new Card( 8, 'd' );
		table[3] = new Card( 7, 'd' );
		table[4] = new Card( 6, 'd' );
		// The 8 of spades sorts between the 9 and 8 of diamonds: still a straight flush to the 9.
		HS.ComputeHandStrength( table, new Card( 5, 'd' ), new Card( 2, 'c' ) );
		if( HS.type != 8 || HS.strength[0].getNumValue() != 9 || HS.strength[4].getNumValue() != 5 )
			fail( "Should be a straight flush to the 9" );
		
		table[0] = new Card( 14, 's' );
		table[1] = new Card( 6, 'd' );
		table[2] = new Card( 5, 's' );
		table[3] = new Card( 4, 's' );
		table[4] = new Card( 3, 's' );
		// A 5 4 3 2 A of spades beats the straight to the 6 that the 6 of diamonds makes.
		HS.ComputeHandStrength( table, new Card( 2, 's' ), new Card( 13, 'c' ) );
		if( HS.type != 8 || HS.strength[0].getNumValue() != 5 || HS.strength[4].getNumValue() != 14 )
			fail( "Should be a straight flush to the 5" );
	}

	public void testCompareTo( )
	{
		// Two results are built from the same board, so only the hole cards differ.
		HandStrength HS = new HandStrength();	
		HandStrength HS2 = new HandStrength();
		Card[] table = new Card[6];
		
		table[0] = new Card( 2, 'c' );
		table[1] = new Card( 3, 's' );
		table[2] = new Card( 2, 'h' );
		table[3] = new Card( 5, 'c' );
		table[4] = new Card( 2, 's' );
		table[5] = null;
		HS.ComputeHandStrength( table, new Card( 3, 'c' ), new Card( 6, 'd' ) );
		// HS has 2s full of 3s, while HS2 with the 10 and jack has only three 2s. So HS must
		// compare greater and return 1.
		HS2.ComputeHandStrength( table, new Card( 10, 'c' ), new Card( 11, 's' ) );
		if( 1 != HS.CompareTo( HS2 ) )
			fail( "wrong value greater" );
		
		// HS2 now holds 2s full of 5s, which beats 2s full of 3s. The check only requires that HS
		// is not reported greater.
		HS2.ComputeHandStrength( table, new Card( 5, 'c' ), new Card( 11, 's' ) );
		if( 1 == HS.CompareTo( HS2 ) )
			fail( "wrong value greater" );
		
		// The same hole cards give the same five cards, so the result must be 0.
		HS2.ComputeHandStrength( table, new Card( 3, 'c' ), new Card( 6, 'd' ) );
		if( 0 != HS.CompareTo( HS2 ) )
			fail( "wrong value greater" );
		
		// Only HS is cleared; HS2 is recomputed directly for the next board.
		HS.clearValue();

		table[0] = new Card( 11, 's' );
		table[1] = new Card( 9, 'd' );
		table[2] = new Card( 12, 'c' );
		table[3] = new Card( 13, 'd' );
		table[4] = new Card( 7, 'd' );
		table[5] = null;
		HS.ComputeHandStrength( table, new Card( 11, 's' ), new Card( 10, 'h' ) );
		// Both hands make straights: HS is king high with 13 12 11 10 9, and HS2 is ace high with
		// 14 13 12 11 10. So HS is lower and CompareTo must return -1.
		HS2.ComputeHandStrength( table, new Card( 14, 's' ), new Card( 10, 's' ) );
		if( -1 != HS.CompareTo( HS2 ) )
			fail( "wrong value H2 should be greater" );
	}
}
