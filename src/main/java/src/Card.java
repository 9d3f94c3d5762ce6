package src;

/**
 * A playing card: a value from 2 to 14 (ace high) and a suit 's', 'c', 'h' or 'd'.
 */
public class Card {
	private int value;
	private char suit;
	
	/**
	 * A blank card, with no value and no suit; getNumSuit() gives -1.
	 */
	public Card() {
		value = 0;
		suit = '?';
	}
	
	public Card(int value, char suit) {
		this.value = value;
		this.suit = suit;
	}
	
	public int getNumValue() {
		return value;
	}
	
	public char getCharSuit() {
		return suit;
	}
	
	/**
	 * 0 spades, 1 clubs, 2 hearts, 3 diamonds, -1 for the blank card.
	 */
	public int getNumSuit() {
		return "schd".indexOf(suit);
	}
	
	/**
	 * '2' to '9', then 'T', 'J', 'Q', 'K' and 'A'.
	 */
	public char getCharValue() {
		return "??23456789TJQKA".charAt(value);
	}
	
	/**
	 * The value character then the suit character, e.g. "Ah".
	 */
	public String printCard() {
		return "" + getCharValue() + suit;
	}
}
