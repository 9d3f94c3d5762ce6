/*
 * Shows a small window that asks for a player name and offers three buttons, then hands off to a
 * new Game. All three buttons use this frame as their listener, so a click on any of them runs the
 * same check. An empty name brings up an error dialog and leaves the window open. Otherwise the
 * window is disposed and the Game is built with the typed name on a new thread.
 */
package src;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Creates an Introduction screen for getting a user name before starting the game
 *
 */
public class IntroMenu extends JFrame implements ActionListener {
 	
	private JTextField nameText;
	private JButton newGame, hostGame, joinGame;
	private JPanel nameBar;
	private JLabel nameLabel;
	private JPanel background;
	
	public IntroMenu( ) 
	{
		super( "Up the Ante!");
		
		setLayout( new BorderLayout() );
		
		setSize( 300, 300 );
	
		newGame = new JButton( "Start New Game");
		// actionPerformed never reads the action command strings, so it cannot tell the three
		// buttons apart.
		newGame.setActionCommand( "New Game");
		newGame.addActionListener( this );
		newGame.setToolTipText( "Start a game against the computer players");

		hostGame = new JButton( "Host Network Game");
		hostGame.setActionCommand( "Host Game");
		hostGame.addActionListener( this );
		hostGame.setToolTipText( "Host and internet Game");

		joinGame = new JButton( "Join Internet Game");
		joinGame.setActionCommand( "Join Game");
		joinGame.addActionListener( this );
		joinGame.setToolTipText( "Join a game already in progress");

		nameBar = new JPanel();
		nameBar.setLayout( new FlowLayout() );
		nameLabel = new JLabel( "Player Name: ");
		nameText = new JTextField( 20 );
		nameText.setEditable( true );
		nameBar.add( nameLabel );
		nameBar.add( nameText );
		
		background = new JPanel();
		background.setLayout( new FlowLayout() );
		background.add( newGame);
		background.add( hostGame );
		background.add( joinGame );

		// add objects to the frame
		add( nameBar, BorderLayout.CENTER );
		add( background, BorderLayout.SOUTH );
		
		// place the frame
		setLocation( 475, 384 );
		
		// visibility
		setVisible( true );
	}

	/**
	 * Decide what to do when a button is hit
	 */
	public void actionPerformed( ActionEvent e )
	{
		// check for a user name being entered
		if ( nameText.getText().equals( "" ) )
			JOptionPane.showMessageDialog( this, "Need to Enter a User name", "User Name Not Entered", JOptionPane.ERROR_MESSAGE );
		else
		{
			// every button starts a new game
			this.dispose();
			// A name made only of spaces is not equal to the empty string, so it passes the check
			// above. Game runs on its own thread so this handler returns to the event thread at
			// once. The name is read from the field when that thread runs.
			new Thread( () -> new Game( nameText.getText() ) ).start();
		}
	}

	public static void main( String[] args )
	{
		new IntroMenu().setDefaultCloseOperation( EXIT_ON_CLOSE );
	}
}
