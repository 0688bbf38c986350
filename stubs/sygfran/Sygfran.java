/*
 * Stand-in for SYGFRAN, the morpho-syntactic analyser, which cannot be had here.
 * Started as "sygfran <lexicon> <file.ana>" (see the script beside it), it cuts the text into
 * tokens and sentences, looks each token up in the lexicon and writes "<base name>.sts" in the
 * working directory, in the format that SygMorphoSyntacticTree reads.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sygfran
{
	public static void main(String[] args) throws Exception
	{
		// Lexique : une entrée par ligne, forme<TAB>décorations.
		Map<String, String> lexicon = new HashMap<String, String>();
		for(String line : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8))
		{
			int tab = line.indexOf('\t');
			if(tab > 0) lexicon.put(line.substring(0, tab), line.substring(tab + 1));
		}
		Path ana = Path.of(args[1]);
		String name = ana.getFileName().toString();
		name = name.substring(0, name.lastIndexOf('.'));

		StringBuilder sts = new StringBuilder("[BAL(TEXTE)\n");
		List<String> sentence = new ArrayList<String>();
		for(String token : tokens(Files.readString(ana, StandardCharsets.UTF_8)))
		{
			sentence.add(token);
			if(token.equals(".") || token.equals("!") || token.equals("?")) sentence(sts, sentence, lexicon);
		}
		sentence(sts, sentence, lexicon);
		Files.writeString(Path.of(name + ".sts"), sts.append("]\n"), StandardCharsets.UTF_8);
	}

	/** Mots (lettres, chiffres, traits d'union, apostrophe finale) et signes, dans l'ordre du texte. */
	private static List<String> tokens(String text)
	{
		List<String> tokens = new ArrayList<String>();
		StringBuilder word = new StringBuilder();
		for(char c : text.toCharArray())
		{
			if(Character.isLetterOrDigit(c) || c == '-')
			{
				word.append(c);
				continue;
			}
			boolean apostrophe = (c == '\'' || c == '\u2019') && word.length() > 0;
			if(apostrophe) word.append(c);
			if(word.length() > 0)
			{
				tokens.add(word.toString());
				word.setLength(0);
			}
			if(!apostrophe && !Character.isWhitespace(c)) tokens.add(String.valueOf(c));
		}
		if(word.length() > 0) tokens.add(word.toString());
		return tokens;
	}

	/** Ecrit la phrase en cours, s'il y en a une, puis la vide. */
	private static void sentence(StringBuilder sts, List<String> sentence, Map<String, String> lexicon)
	{
		if(sentence.isEmpty()) return;
		sts.append(" [BAL(PHRASE)\n");
		for(String token : sentence)
		{
			String t = escape(token);
			String deco = lexicon.get(token.toLowerCase());
			if(deco == null)
			{
				// Un mot inconnu est pris pour un nom propre, un signe inconnu pour une ponctuation.
				boolean word = Character.isLetterOrDigit(token.charAt(0)) || token.charAt(0) == '-';
				deco = "LEMME(" + t + ")," + (word ? "CAT(N),SOUSN(NPRO)" : "CAT(PONCT)");
			}
			sts.append("  [BAL(" + t + "),FRM(" + t + ")," + deco + "]\n");
		}
		sts.append(" ]\n");
		sentence.clear();
	}

	private static String escape(String s)
	{
		return s.replaceAll("([()\\[\\]\\\\])", "\\\\$1");
	}
}
