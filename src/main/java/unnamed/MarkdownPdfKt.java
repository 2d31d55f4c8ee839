/*
 * Turns a MarkdownDocument into PDF bytes and supplies the composables that show and export it.
 * buildPdf splits the markdown text at image links that name one of the document's images and
 * strips the remaining markdown syntax. It then wraps text to the page width and draws text blocks
 * and images top to bottom through a PdfPageWriter, whose page and yOffset track the open page and
 * how much of it is used. Each page image then gets a page of its own. The composables each
 * compute change bits, skip when allowed, remember state across recompositions and register a
 * block that reruns them with the same arguments.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class MarkdownPdfKt {
    /**
     * Matches a Markdown image link, where group 1 is the text inside the parentheses:
     * ![scan](page1.png) gives page1.png. It both finds links and strips the ones left unmatched.
     */
    public static final PatternMatcher imageRegex = new PatternMatcher("!\\[[^\\]]*]\\(([^)]*)\\)");

    public static final void MarkdownBlock(final IconResource l10n, final int level, final Action onExport, Composer composer, int changed) {
        composer.startRestartGroup(385152229);
        // Each parameter gets a two-bit slot: 4, 32 or 256 when the composer reports it changed,
        // else 2, 16 or 128.
        int dirty = changed | (composer.changed(l10n) ? 4 : 2) | (composer.changed(level) ? 32 : 16) | (composer.changedInstance(onExport) ? 256 : 128);
        // The second argument is false only when bits 1, 4 and 7 are set and bit 0 is clear, that
        // is when every parameter reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves onExport's bits 128 and 256 down to 2 and 4, the first
            // parameter's slot of the layout call.
            ComposeLayout.layout(onExport, null, false, null, null, null, null, ComposableLambdas.composableLambda(-1469631774, new SectionHeaderContent(l10n, level), composer), composer, dirty >> 6 & 0xe | 0x30000000, 510);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MarkdownBlockRenderer((byte) 15, level, changed, l10n, onExport);
        }
    }

    public static final void LoadedImage(String dataUrl, Composer composer, int changed) {
        composer.startRestartGroup(-2079087450);
        int dirty = (composer.changed(dataUrl) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int flags = dirty & 0xe | 0x30;
            int keyBits = flags & 0xe ^ 6;
            // Slot 4 for dataUrl sets resetState directly. Slot 2 gives keyBits 4 and leaves it
            // clear. An unknown slot 0 gives keyBits 6, so the composer is asked again.
            int resetState = keyBits > 4 && composer.changed(dataUrl) || (flags & 6) == 4 ? 1 : 0;
            Object stateValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The first composition, or a changed dataUrl, gets a fresh state holding null, so no
            // bitmap from an earlier dataUrl stays in it.
            if (resetState != 0 || stateValue == empty) {
                stateValue = UiUtilKt.newMutableState(null);
                composer.updateRememberedValue(stateValue);
            }

            AnimatedState bitmapState = (MutableState2) stateValue;
            // The loader is rebuilt when the state object or dataUrl changed, so it refers to the
            // current pair.
            boolean relaunch = composer.changed(bitmapState) | ((keyBits <= 4 || !composer.changed(dataUrl)) && (flags & 6) != 4 ? false : true);
            Object loader = composer.rememberedValue();
            if (relaunch || loader == empty) {
                loader = new LoadedImageLoader(dataUrl, bitmapState, null, (byte) 25);
                composer.updateRememberedValue(loader);
            }

            Effects.launchedEffect((Function2) loader, composer, dataUrl);
            BitmapData bmp = (BitmapData) bitmapState.getValue();
            // The image is drawn only once the state holds a BitmapData. Each branch uses its own
            // group key, so the two layouts stay apart.
            if (bmp != null) {
                composer.startReplaceableGroup(-370705755);
                PlanComposables.BitmapImage(bmp, null, StateFlowFactory.of(Sizing.size(DefaultPadding.INSTANCE, 64f), ((ShapeTokens) composer.consume(ColorTokens.defaultKey)).shape), ContentScales.DEFAULT, composer, 24624, 232);
                composer.endReplaceableGroup(false);
            }
            else {
                composer.startReplaceableGroup(-370462436);
                composer.endReplaceableGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LoadedImageBlock(dataUrl, changed, (byte) 23);
        }
    }

    public static final void ExportButton(MarkdownDocument document, Composer composer, int changed) {
        composer.startRestartGroup(1912349523);
        int dirty;
        // Bits 6 unset means the caller gave no change information for document, so the composer
        // is asked. Bit 8 selects changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(document) : composer.changedInstance(document)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created on first composition only and reused afterwards.
            if (scopeValue == ComposerEmpty.EMPTY) {
                scopeValue = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }

            CoroutineScope scope = (CoroutineScope) scopeValue;
            Surfaces.Surface(null, null, false, null, ComposableLambdas.composableLambda(1124860820, new ComposableBlock(document, context, scope, (byte) 21), composer), composer, 24576, 15);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ExportButtonUpdate(document, changed, (byte) 6);
        }
    }

    // Strips an optional data-URL prefix, then decodes with the largest power-of-two
    // sample size that keeps the longer side at or above maxDim.
    public static final Bitmap decodeSampledBitmap(int maxDim, String dataUrl) {
        Object result;
        try {
            // Base64 flag 0 is DEFAULT. Only the text after the first comma is decoded, so a
            // prefix such as data:image/png;base64, is skipped.
            int comma = StringChecks.indexOf(dataUrl, ',', 0, 6);
            int sampleSize = 1;
            byte[] bytes = Base64.decode(comma >= 0 ? dataUrl.substring(comma + 1) : dataUrl, 0);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The bounds-only pass reads width and height without decoding pixels. Data it cannot
            // read leaves them non-positive, which yields null.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            int outWidth = bounds.outWidth;
            if (outWidth <= 0) {
                return null;
            }

            int outHeight = bounds.outHeight;
            if (outHeight <= 0) {
                return null;
            }

            int longest = Math.max(outWidth, outHeight);
            // With maxDim 1600, a 5000-pixel side tries 2 (2500 ≥ 1600, kept), then 4 (1250 <
            // 1600, stop), so sampleSize is 2. A 3000-pixel side stays at 1.
            while (true) {
                int next = sampleSize * 2;
                if (longest / next < maxDim) {
                    break;
                }

                sampleSize = next;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        catch (Throwable error) {
            result = new Failure(error);
        }

        return (Bitmap) (!(result instanceof Failure) ? result : null);
    }

    public static final String sanitizeFileName(String base) {
        // Keeps only ASCII letters, digits, spaces, underscores and hyphens, then trims, keeps at
        // most 60 characters and falls back to scan. So 'My Notes: draft #2' becomes 'My Notes
        // draft 2', and '***' becomes scan.
        Pattern pattern = Pattern.compile("[^A-Za-z0-9 _-]");
        String cleaned = pattern.matcher(base).replaceAll("");
        base = StringChecks.take(60, StringChecks.trim(cleaned).toString());
        if (StringChecks.isBlank(base)) {
            base = "scan";
        }

        return base;
    }

    /**
     * Text and images share one vertical cursor, writer.yOffset, measured down from the top
     * margin.
     */
    public static final byte[] buildPdf(MarkdownDocument markdown) throws IOException {
        TextPaint paint = new TextPaint();
        paint.setColor(-16777216);
        paint.setTextSize(12f);
        paint.setAntiAlias(true);
        PdfDocument document = new PdfDocument();
        PdfPageWriter writer = new PdfPageWriter(document);
        String text = markdown.text;
        List<NamedImage> images = markdown.images;
        Iterable segments;
        // Blank text yields no segments, so the PDF holds only page images, or a single blank
        // page.
        if (StringChecks.isBlank(text)) {
            segments = EmptyItems.INSTANCE;
        }
        else {
            boolean empty = images.isEmpty();
            PatternMatcher regex = MarkdownPdfKt.imageRegex;
            if (empty) {
                // With no images to match, every image link is stripped and the whole text becomes
                // one segment.
                segments = GeofenceTransitions.listOf(new TextSegment(regex.replace(text, "")));
            }
            else {
                // Take images [a.png] and text 'A ![x](a.png) B ![y](z.png) C'. The first link
                // matches, giving the segments 'A ' and the image. The second link finds no image
                // and is skipped. The rest, ' B ![y](z.png) C', loses that link and becomes the
                // text ' B  C'.
                ArrayList<MarkdownSegment> segmentList = new ArrayList<>();
                Sequence matchSequence = PatternMatcher.findAll(regex, text);
                SequenceIterator matches = new SequenceIterator(matchSequence, (byte) 0);
                int start = 0;
                while (matches.hasNext()) {
                    MatchResult match = (MatchResult) matches.next();
                    String path = (String) ((List) match.getGroupValues()).get(1);
                    Iterator iterator = images.iterator();
                    Object candidate;
                    String name;
                    // First image whose name equals the path or ends either the path or the whole match
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }

                        candidate = iterator.next();
                        name = ((NamedImage) candidate).name;
                    } while (!name.equals(path) && !StringChecks.endsWith(path, name, false) && !StringChecks.endsWith(match.getValue(), name, false));

                    NamedImage image = (NamedImage) candidate;
                    if (image != null) {
                        // Any unmatched links are stripped from the text between the last consumed
                        // link and this one. getLast is inclusive, hence the +1 for start.
                        String before = regex.replace(text.substring(start, match.getRange().getFirst()), "");
                        if (!StringChecks.isBlank(before)) {
                            segmentList.add(new TextSegment(before));
                        }

                        segmentList.add(new ImageSegment(image));
                        start = match.getRange().getLast() + 1;
                    }
                }

                String rest = regex.replace(text.substring(start), "");
                if (!StringChecks.isBlank(rest)) {
                    segmentList.add(new TextSegment(rest));
                }

                segments = segmentList;
            }
        }

        // Content area is 515 x 762 inside 40pt margins.
        for (MarkdownSegment segment : (Iterable<MarkdownSegment>) segments) {
            // Markdown is flattened in this order: heading markers removed, bold markers dropped
            // around their text, leading - or * list markers turned into bullets, backticks
            // removed. So '## **Total**: `5`' becomes 'Total: 5'.
            if (segment instanceof TextSegment) {
                String raw = ((TextSegment) segment).text;
                Pattern headingPattern = Pattern.compile("(?m)^#{1,6}\\s*");
                String withoutHeadings = headingPattern.matcher(raw).replaceAll("");
                Pattern boldPattern = Pattern.compile("\\*\\*(.+?)\\*\\*");
                String withoutBold = boldPattern.matcher(withoutHeadings).replaceAll("$1");
                Pattern bulletPattern = Pattern.compile("(?m)^\\s*[-*]\\s+");
                String withBullets = bulletPattern.matcher(withoutBold).replaceAll("\u2022 ");
                Pattern codePattern = Pattern.compile("`([^`]*)`");
                String withoutCode = codePattern.matcher(withBullets).replaceAll("$1");
                String plain = StringChecks.trim(withoutCode).toString();
                if (StringChecks.isBlank(plain)) {
                    continue;
                }

                // The page is opened lazily, so a segment that cleans up to blank never creates
                // one.
                if (writer.page == null) {
                    writer.startNewPage();
                }

                // Wraps to the 515pt content width and adds 2pt between lines.
                StaticLayout layout = StaticLayout.Builder.obtain(plain, 0, plain.length(), paint, 515).setLineSpacing(2f, 1f).build();
                int line = 0;
                while (line < layout.getLineCount()) {
                    // A page with no room left is replaced before lines are measured against it.
                    if (762f - writer.yOffset <= 0f) {
                        writer.startNewPage();
                    }

                    int lineTop = layout.getLineTop(line);
                    int end;
                    // end stops at the first line whose bottom, measured from lineTop, would pass
                    // the remaining height 762 - yOffset.
                    for (end = line; end < layout.getLineCount() && layout.getLineBottom(end) - lineTop <= 762f - writer.yOffset; end++) {}

                    // When no line fits on a partly used page, a new page is started and the same
                    // line retried. On a page at yOffset 0 the one line is drawn anyway, so the
                    // loop advances.
                    if (end == line) {
                        if (writer.yOffset != 0f) {
                            writer.startNewPage();
                            continue;
                        }

                        line++;
                    }
                    else {
                        line = end;
                    }

                    float height = layout.getLineBottom(line - 1) - lineTop;
                    Canvas canvas = writer.page.getCanvas();
                    canvas.save();
                    float top = writer.yOffset + 40f;
                    float clipTop = lineTop;
                    // Shifts the layout so lineTop lands at yOffset + 40 and clips to just this
                    // block. With yOffset 100 and lineTop 300 the shift is -160, so layout y 300
                    // draws at 140.
                    canvas.translate(40f, top - clipTop);
                    canvas.clipRect(0f, clipTop, 515f, clipTop + height);
                    layout.draw(canvas);
                    canvas.restore();
                    writer.yOffset += height;
                }

                continue;
            }

            if (segment instanceof ImageSegment) {
                Bitmap bitmap = MarkdownPdfKt.decodeSampledBitmap(1600, ((ImageSegment) segment).image.data);
                if (bitmap != null) {
                    if (writer.page == null) {
                        writer.startNewPage();
                    }

                    // Fits the width first, then the height. A 1000 by 2000 bitmap gets 0.515,
                    // giving height 1030 > 762, so the scale becomes 0.381 and it is drawn 381 by
                    // 762.
                    float scale = 515f / bitmap.getWidth();
                    if (bitmap.getHeight() * scale > 762f) {
                        scale = 762f / bitmap.getHeight();
                    }

                    float width = bitmap.getWidth() * scale;
                    float height = bitmap.getHeight() * scale;
                    float offset = writer.yOffset;
                    // Moves to a new page only when the image does not fit and the page already
                    // has content, so an image at the top is never pushed to another page.
                    if (height > 762f - offset && offset > 0f) {
                        writer.startNewPage();
                    }

                    float top = writer.yOffset + 40f;
                    RectF dest = new RectF(40f, top, width + 40f, top + height);
                    writer.page.getCanvas().drawBitmap(bitmap, null, dest, null);
                    // Leaves an 8pt gap below each image. Recycling afterwards releases the pixels
                    // before the next decode.
                    writer.yOffset = height + 8f + writer.yOffset;
                    bitmap.recycle();
                }

                continue;
            }

            Branches.unreachable();
            return null;
        }

        // Each page image gets a page of its own, scaled to fit both ways and centred. A 1600 by
        // 1200 image scales by 515/1600 and is drawn 515 by 386.25 at left 40, top 227.875.
        Iterator pages = markdown.pageImages.iterator();
        while (pages.hasNext()) {
            Bitmap bitmap = MarkdownPdfKt.decodeSampledBitmap(1600, (String) pages.next());
            if (bitmap != null) {
                writer.startNewPage();
                float scale = Math.min(515f / bitmap.getWidth(), 762f / bitmap.getHeight());
                float width = bitmap.getWidth() * scale;
                float height = bitmap.getHeight() * scale;
                float left = (515f - width) / 2f + 40f;
                float top = (762f - height) / 2f + 40f;
                writer.page.getCanvas().drawBitmap(bitmap, null, new RectF(left, top, width + left, height + top), null);
                // yOffset 762 marks this page as full.
                writer.yOffset = 762f;
                bitmap.recycle();
            }
        }

        // When no page was ever started, as pageNumber 0 shows, one blank page is started here.
        if (writer.pageNumber == 0) {
            writer.startNewPage();
        }

        // Only the page still open is finished here. page is cleared afterwards, so it is not
        // finished twice.
        PdfDocument.Page page = writer.page;
        if (page != null) {
            writer.document.finishPage(page);
        }

        writer.page = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole document is written to memory before close, and the returned array is the
        // complete PDF.
        document.writeTo(stream);
        document.close();
        byte[] bytes = stream.toByteArray();
        return bytes;
    }

    /** ExportButton under the name ComposeUiUtils.DispatchNodeContent shows a scanned document by. */
    public static final void markdownContent(MarkdownDocument document, Composer composer, int changed) {
        ExportButton(document, composer, changed);
    }
}
