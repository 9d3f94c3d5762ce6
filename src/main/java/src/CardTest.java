/*
 * Prints the value and suit of a default-constructed Card, then of Card(2,'s').
 */
package src;

public class CardTest {

	
	public static void main(String[] args)
	{
		
		Card myCard = new Card();
		System.out.println(myCard.getNumValue() + "," + myCard.getCharSuit());
		
		Card myGoodCard = new Card(2,'s');
		
		System.out.println(myGoodCard.getNumValue() + "," + myGoodCard.getCharSuit());
	}
}
