/*
 * Checks Card's suit numbers, value characters and printed form, then runs CardTest's main with
 * output captured and expects two lines, the second "2,s".
 */
package src;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * Card's value and suit characters, the blank card, and the CardTest program that prints them.
 */
public class TestCard extends TestCase {

	public void testValueAndSuitCharacters( )
	{
		// Suit numbers follow HandStrength: 0 spades, 1 clubs, 2 hearts, 3 diamonds.
		assertEquals( 0, new Card( 9, 's' ).getNumSuit() );
		assertEquals( 1, new Card( 13, 'c' ).getNumSuit() );
		assertEquals( 2, new Card( 14, 'h' ).getNumSuit() );
		assertEquals( 3, new Card( 2, 'd' ).getNumSuit() );
		// The blank card's suit '?' is not in "schd", so indexOf gives -1.
		assertEquals( -1, new Card().getNumSuit() );
		// Value 14 indexes "??23456789TJQKA" at position 14, which is 'A'.
		assertEquals( 'A', new Card( 14, 'h' ).getCharValue() );
		assertEquals( "Ah", new Card( 14, 'h' ).printCard() );
		assertEquals( "Td", new Card( 10, 'd' ).printCard() );
		assertEquals( "9s", new Card( 9, 's' ).printCard() );
		assertEquals( "2c", new Card( 2, 'c' ).printCard() );
	}

	public void testCardTestPrintsABlankCardAndTheTwoOfSpades( )
	{
		// The finally block restores this stream even if main throws, so later tests print
		// normally.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut( new PrintStream( printed ) );
		try
		{
			CardTest.main( new String[0] );
		}
		finally
		{
			System.setOut( console );
		}
		// "\\R" matches any line break, so "\r\n" output still splits into two lines.
		String[] lines = printed.toString().split( "\\R" );
		assertEquals( 2, lines.length );
		assertEquals( "2,s", lines[1] );
	}
}
