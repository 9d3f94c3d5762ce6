package src;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Plays the program as a user does, under a display: main, a name, "Start New Game", then the
 * human's turns. One game serves every test, and each test waits for the human's next turn. A
 * test that sets the stakes puts them and the human's stack back after the move. The table window
 * is never closed, since that ends the JVM.
 */
public class TestGame extends TestCase {

	private static IntroMenu intro;
	private static GameGUI gui;
	// What the table showed when the human's first turn came.
	private static List<String> firstLabels;
	private static String firstConsole;

	protected void setUp( ) throws Exception
	{
		synchronized( TestGame.class )
		{
			if( gui != null )
				return;
			IntroMenu.main( new String[0] );
			for( Frame f : Frame.getFrames() )
				if( f instanceof IntroMenu && f.isShowing() )
					intro = (IntroMenu) f;
			JTextField name = (JTextField) find( intro, JTextField.class );
			onEdt( () -> name.setText( "Tester" ) );
			SwingUtilities.invokeLater( button( intro, "Start New Game" )::doClick );
			waitFor( "the table window", 30, () -> table() != null );
			gui = table();
			humanTurn();
			firstLabels = labels();
			firstConsole = console();
		}
	}

	public void testNameStartsAGameThatPaintsTheTable( ) throws Exception
	{
		assertEquals( "Up the Ante!", intro.getTitle() );
		assertEquals( JFrame.EXIT_ON_CLOSE, intro.getDefaultCloseOperation() );
		assertFalse( intro.isShowing() );
		// The game runs on its own thread, so the event thread is free to paint.
		onEdt( () -> {} );
		for( String name : new String[] { "Tester", "Ted", "Bill", "Jack" } )
			assertTrue( name, firstLabels.contains( name ) || firstLabels.contains( name + " (D)" ) );
		int dealers = 0, chips = 0;
		for( String s : firstLabels )
		{
			dealers += s.endsWith( " (D)" ) ? 1 : 0;
			// The four chip counts and the pot are the only numbers on the table.
			if( s.matches( "\\d+" ) )
				chips += Integer.parseInt( s );
		}
		assertEquals( 1, dealers );
		assertEquals( 4000, chips );
		assertTrue( firstConsole.contains( " is the dealer." ) );
		assertTrue( firstConsole.contains( " posts the small blind." ) );
		assertTrue( firstConsole.contains( " posts the big blind." ) );
	}

	public void testEmptyNameStartsNoGame( ) throws Exception
	{
		IntroMenu menu = new IntroMenu();
		int tables = Frame.getFrames().length;
		SwingUtilities.invokeLater( button( menu, "Start New Game" )::doClick );
		assertEquals( "Need to Enter a User name", closeDialog( "User Name Not Entered", "OK" ) );
		assertEquals( tables, Frame.getFrames().length );
		assertTrue( menu.isShowing() );
		onEdt( menu::dispose );
	}

	public void testFileMenuHoldsExit( )
	{
		JMenu file = gui.getJMenuBar().getMenu( 0 );
		assertTrue( file.isShowing() );
		assertEquals( "File", file.getText() );
		assertEquals( "Exit", file.getItem( 0 ).getText() );
	}

	public void testCheckAndCallPutInWhatIsLeftToCall( ) throws Exception
	{
		// The human and Ted have 70 in; two players folded with 20 each.
		assertEquals( 0, play( callButton(), 70, 70, 20, 20 ) );
		assertEquals( 30, play( callButton(), 40, 70, 20, 20 ) );
	}

	public void testBetChecksTheAmount( ) throws Exception
	{
		humanTurn();
		JTextField amount = (JTextField) find( gui, JTextField.class );
		onEdt( () -> amount.setText( "" ) );
		SwingUtilities.invokeLater( button( gui, "Bet" )::doClick );
		assertEquals( "No amount entered", closeDialog( "No amount error", "OK" ) );
		onEdt( () -> amount.setText( "ten" ) );
		SwingUtilities.invokeLater( button( gui, "Bet" )::doClick );
		assertEquals( "Invalid string entered", closeDialog( "Invalid input error", "OK" ) );
		assertTrue( gui.isClickable() );

		onEdt( () -> amount.setText( "1" ) );
		assertEquals( gui.getGame().getBigBlind(), play( button( gui, "Bet" ), 20, 20, 20, 20 ) );
		humanTurn();
		int stack = gui.getGame().players[0].getMoney();
		onEdt( () -> amount.setText( "" + ( stack + 1 ) ) );
		assertEquals( stack, play( button( gui, "Bet" ), 20, 20, 20, 20 ) );
	}

	public void testFoldCancelKeepsTheTurn( ) throws Exception
	{
		humanTurn();
		SwingUtilities.invokeLater( button( gui, "Fold" )::doClick );
		closeDialog( "Fold Hand?", "Cancel" );
		Thread.sleep( 1000 );
		assertTrue( "the turn was played", gui.isClickable() );
		assertEquals( 30, play( callButton(), 40, 70, 20, 20 ) );
	}

	public void testComputerCallsAFlushDrawOnTheFlop( ) throws Exception
	{
		humanTurn();
		Game game = gui.getGame();
		Card[] table = game.table;
		int[] pot = game.pot.clone();
		try
		{
			game.table = new Card[] { new Card( 13, 'h' ), new Card( 9, 'h' ), new Card( 7, 'c' ), null, null, null };
			System.arraycopy( new int[] { 40, 20, 20, 20 }, 0, game.pot, 0, 4 );
			game.activePlayer = 1;
			ComputerPlayer ted = new ComputerPlayer( gui, 1 );
			ted.dealHand( new Card( 2, 'h' ), new Card( 5, 'h' ) );
			// Four hearts and 20 to call into a pot of 100, which is under a third of it.
			assertEquals( 0, ted.getMove( game.table, game.pot, 0, game.getBigBlind() ) );
			assertEquals( 40, game.pot[1] );
		}
		finally
		{
			game.table = table;
			System.arraycopy( pot, 0, game.pot, 0, 4 );
			game.activePlayer = 0;
		}
	}

	public void testComputerRaisesAStraightAndFoldsALowPairOnTheTurn( ) throws Exception
	{
		humanTurn();
		Game game = gui.getGame();
		Card[] table = game.table;
		int[] pot = game.pot.clone();
		try
		{
			game.table = new Card[] { new Card( 9, 'c' ), new Card( 8, 'd' ), new Card( 7, 's' ), new Card( 2, 'h' ), null, null };
			System.arraycopy( new int[] { 40, 20, 20, 20 }, 0, game.pot, 0, 4 );
			game.activePlayer = 1;
			ComputerPlayer ted = new ComputerPlayer( gui, 1 );
			ted.dealHand( new Card( 10, 'c' ), new Card( 6, 'd' ) );
			// A straight on the turn raises, and says so.
			assertEquals( 1, ted.getMove( game.table, game.pot, 0, game.getBigBlind() ) );

			System.arraycopy( new int[] { 40, 20, 20, 20 }, 0, game.pot, 0, 4 );
			ComputerPlayer bill = new ComputerPlayer( gui, 1 );
			bill.dealHand( new Card( 14, 'c' ), new Card( 7, 'd' ) );
			// The ace is over the board, but the pair is of 7s: no all in, and 20 to call folds it.
			assertEquals( -1, bill.getMove( game.table, game.pot, 0, game.getBigBlind() ) );
			assertFalse( bill.isAllIn );
		}
		finally
		{
			game.table = table;
			System.arraycopy( pot, 0, game.pot, 0, 4 );
			game.activePlayer = 0;
		}
	}

	public void testCallsGoOnToTheFlop( ) throws Exception
	{
		int start = console().length();
		for( int turns = 0; !console().substring( start ).contains( "flop: (" ); turns++ )
		{
			assertTrue( turns < 10 );
			humanTurn();
			if( console().substring( start ).contains( "flop: (" ) )
				break;
			onEdt( callButton()::doClick );
			waitFor( "the call", 10, () -> !gui.isClickable() );
		}
		humanTurn();
		String flop = console().substring( console().indexOf( "flop: (", start ) ).split( "\n" )[0];
		String board = flop.replace( "flop: (", "|" ).replace( ") (", "|" ).replace( ")", "|" );
		assertTrue( flop + " not on the board", labels().contains( board ) );
	}

	/**
	 * On the human's turn, sets the four stakes, presses the button and returns the chips the
	 * human put in; then puts the stakes, the stack and the all-in mark back.
	 */
	private static int play( JButton button, int... stakes ) throws Exception
	{
		humanTurn();
		Player human = gui.getGame().players[0];
		int[] pot = gui.getGame().pot;
		int[] saved = pot.clone();
		int money = human.money;
		System.arraycopy( stakes, 0, pot, 0, 4 );
		onEdt( button::doClick );
		waitFor( "the move", 10, () -> !gui.isClickable() );
		int put = pot[0] - stakes[0];
		assertEquals( put, money - human.money );
		System.arraycopy( saved, 0, pot, 0, 4 );
		human.money = money;
		human.isAllIn = false;
		return put;
	}

	private static void humanTurn( ) throws InterruptedException
	{
		waitFor( "the human's turn", 120, gui::isClickable );
		// clickable is set just before the game thread starts to wait for the click.
		Thread.sleep( 500 );
	}

	private static GameGUI table( )
	{
		for( Frame f : Frame.getFrames() )
			if( f instanceof GameGUI && f.isShowing() )
				return (GameGUI) f;
		return null;
	}

	private static JButton callButton( )
	{
		return button( gui, "Check", "Call" );
	}

	private static String console( )
	{
		return ( (JTextArea) find( gui, JTextArea.class ) ).getText();
	}

	private static List<String> labels( )
	{
		List<String> texts = new ArrayList<String>();
		for( Component c : all( gui.getMainPanel() ) )
			if( c instanceof JLabel )
				texts.add( ( (JLabel) c ).getText() );
		return texts;
	}

	/**
	 * Waits for the dialog with this title, presses one of its buttons and returns its message.
	 */
	private static String closeDialog( String title, String press ) throws InterruptedException
	{
		JDialog[] found = new JDialog[1];
		waitFor( title, 10, () -> {
			for( Window w : Window.getWindows() )
				if( w instanceof JDialog && w.isShowing() && title.equals( ( (JDialog) w ).getTitle() ) )
					found[0] = (JDialog) w;
			return found[0] != null;
		} );
		String message = "" + ( (JOptionPane) find( found[0], JOptionPane.class ) ).getMessage();
		onEdt( button( found[0], press )::doClick );
		return message;
	}

	private static JButton button( Container c, String... texts )
	{
		for( Component k : all( c ) )
			if( k instanceof JButton && Arrays.asList( texts ).contains( ( (AbstractButton) k ).getText() ) )
				return (JButton) k;
		fail( "no button " + Arrays.toString( texts ) );
		return null;
	}

	private static Component find( Container c, Class<?> type )
	{
		for( Component k : all( c ) )
			if( type.isInstance( k ) )
				return k;
		fail( "no " + type.getSimpleName() );
		return null;
	}

	private static List<Component> all( Container c )
	{
		List<Component> found = new ArrayList<Component>();
		for( Component k : c.getComponents() )
		{
			found.add( k );
			if( k instanceof Container )
				found.addAll( all( (Container) k ) );
		}
		return found;
	}

	private static void onEdt( Runnable r ) throws InterruptedException
	{
		CountDownLatch done = new CountDownLatch( 1 );
		SwingUtilities.invokeLater( () -> { r.run(); done.countDown(); } );
		assertTrue( "the event thread did not answer", done.await( 10, TimeUnit.SECONDS ) );
	}

	private static void waitFor( String what, int seconds, BooleanSupplier done ) throws InterruptedException
	{
		long end = System.currentTimeMillis() + seconds * 1000L;
		while( !done.getAsBoolean() )
		{
			assertTrue( "waited in vain for " + what, System.currentTimeMillis() < end );
			Thread.sleep( 50 );
		}
	}
}
